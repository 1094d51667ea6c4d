/*
 * Advertisement data: only the title is required, all else is nullable, and both image fields can
 * be reassigned after construction.
 */
package de.obvolor.domain.model

class AdvertisementElement(
    val title: String,
    val subtitle: String?,
    var squareImage: String?,
    var rectangleImage: String?,
    val buttonText: String?,
    val buttonUrl: String?
) {

    enum class ShapeType {
        RECTANGULAR,
        SQUARED
    }

}
