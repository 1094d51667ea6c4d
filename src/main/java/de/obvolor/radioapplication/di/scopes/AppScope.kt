/*
 * Scope annotation, kept at runtime, for bindings shared within one component's lifetime.
 */
package de.obvolor.radioapplication.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
