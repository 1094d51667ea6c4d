/*
 * Represents an edge for a subcomponent creator binding as an immutable value. It holds the set of
 * modules declaring the binding and the SPI SubcomponentCreatorBindingEdge it mirrors. Both are
 * null-checked at construction and both take part in equality and hashing.
 */
package dagger.internal.codegen.validation;

import com.google.common.collect.ImmutableSet;

import dagger.spi.model.BindingGraph;

import javax.lang.model.element.TypeElement;

final class AutoValue_ExternalBindingGraphConverter_SubcomponentCreatorBindingEdgeImpl extends ExternalBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl {

  private final ImmutableSet<TypeElement> declaringModules;

  private final BindingGraph.SubcomponentCreatorBindingEdge spiDelegate;

  AutoValue_ExternalBindingGraphConverter_SubcomponentCreatorBindingEdgeImpl(
      ImmutableSet<TypeElement> declaringModules,
      BindingGraph.SubcomponentCreatorBindingEdge spiDelegate) {
    // An empty declaringModules set passes this check; only null is rejected, with an exception
    // naming the field.
    if (declaringModules == null) {
      throw new NullPointerException("Null declaringModules");
    }
    this.declaringModules = declaringModules;
    if (spiDelegate == null) {
      throw new NullPointerException("Null spiDelegate");
    }
    this.spiDelegate = spiDelegate;
  }

  @Override
  public ImmutableSet<TypeElement> declaringModules() {
    return declaringModules;
  }

  @Override
  BindingGraph.SubcomponentCreatorBindingEdge spiDelegate() {
    return spiDelegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl) {
      ExternalBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl that = (ExternalBindingGraphConverter.SubcomponentCreatorBindingEdgeImpl) o;
      // ImmutableSet equality ignores element order, so two edges whose module sets hold the same
      // elements in different orders are equal. Because Set hashCode sums element hashes, such
      // edges also hash the same.
      return (this.declaringModules.equals(that.declaringModules()))
           && (this.spiDelegate.equals(that.spiDelegate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= declaringModules.hashCode();
    h$ *= 1000003;
    h$ ^= spiDelegate.hashCode();
    return h$;
  }

}
