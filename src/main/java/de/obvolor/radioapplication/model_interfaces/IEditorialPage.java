/*
 * A page whose content is a single IEditorial.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IEditorialPage extends IPage {
    IEditorial getEditorial();
}
