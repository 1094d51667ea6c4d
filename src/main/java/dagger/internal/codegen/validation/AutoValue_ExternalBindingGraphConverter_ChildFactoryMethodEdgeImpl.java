/*
 * Pairs a child factory method element with the SPI ChildFactoryMethodEdge it stands for, as an
 * immutable value. Both components are null-checked at construction and used together for equality
 * and hashing.
 */
package dagger.internal.codegen.validation;

import dagger.spi.model.BindingGraph;

import javax.lang.model.element.ExecutableElement;

final class AutoValue_ExternalBindingGraphConverter_ChildFactoryMethodEdgeImpl extends ExternalBindingGraphConverter.ChildFactoryMethodEdgeImpl {

  private final ExecutableElement factoryMethod;

  private final BindingGraph.ChildFactoryMethodEdge spiDelegate;

  AutoValue_ExternalBindingGraphConverter_ChildFactoryMethodEdgeImpl(
      ExecutableElement factoryMethod,
      BindingGraph.ChildFactoryMethodEdge spiDelegate) {
    // A null for either argument throws NullPointerException naming it. factoryMethod is checked
    // first, so it is the one named when both are null.
    if (factoryMethod == null) {
      throw new NullPointerException("Null factoryMethod");
    }
    this.factoryMethod = factoryMethod;
    if (spiDelegate == null) {
      throw new NullPointerException("Null spiDelegate");
    }
    this.spiDelegate = spiDelegate;
  }

  @Override
  public ExecutableElement factoryMethod() {
    return factoryMethod;
  }

  @Override
  BindingGraph.ChildFactoryMethodEdge spiDelegate() {
    return spiDelegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalBindingGraphConverter.ChildFactoryMethodEdgeImpl) {
      ExternalBindingGraphConverter.ChildFactoryMethodEdgeImpl that = (ExternalBindingGraphConverter.ChildFactoryMethodEdgeImpl) o;
      return (this.factoryMethod.equals(that.factoryMethod()))
           && (this.spiDelegate.equals(that.spiDelegate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts from 1, then for each component multiplies by 1000003 and XORs in its hash,
    // factoryMethod before spiDelegate. These are the same two fields equals compares.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= factoryMethod.hashCode();
    h$ *= 1000003;
    h$ ^= spiDelegate.hashCode();
    return h$;
  }

}
