/*
 * Represents one dependency edge as an immutable value. It holds the edge's DependencyRequest, a
 * flag saying whether the edge is an entry point, and the SPI DependencyEdge it mirrors. All three
 * components drive equals and hashCode.
 */
package dagger.internal.codegen.validation;

import dagger.model.DependencyRequest;
import dagger.spi.model.BindingGraph;

final class AutoValue_ExternalBindingGraphConverter_DependencyEdgeImpl extends ExternalBindingGraphConverter.DependencyEdgeImpl {

  private final DependencyRequest dependencyRequest;

  private final boolean isEntryPoint;

  private final BindingGraph.DependencyEdge spiDelegate;

  AutoValue_ExternalBindingGraphConverter_DependencyEdgeImpl(
      DependencyRequest dependencyRequest,
      boolean isEntryPoint,
      BindingGraph.DependencyEdge spiDelegate) {
    // dependencyRequest and spiDelegate must be non-null, and a null throws NullPointerException
    // naming the field. isEntryPoint is a primitive and is stored as is.
    if (dependencyRequest == null) {
      throw new NullPointerException("Null dependencyRequest");
    }
    this.dependencyRequest = dependencyRequest;
    this.isEntryPoint = isEntryPoint;
    if (spiDelegate == null) {
      throw new NullPointerException("Null spiDelegate");
    }
    this.spiDelegate = spiDelegate;
  }

  @Override
  public DependencyRequest dependencyRequest() {
    return dependencyRequest;
  }

  @Override
  public boolean isEntryPoint() {
    return isEntryPoint;
  }

  @Override
  BindingGraph.DependencyEdge spiDelegate() {
    return spiDelegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two edges with the same request and delegate are still unequal if only one is flagged as an
    // entry point, because the flag is compared with == alongside the other components.
    if (o instanceof ExternalBindingGraphConverter.DependencyEdgeImpl) {
      ExternalBindingGraphConverter.DependencyEdgeImpl that = (ExternalBindingGraphConverter.DependencyEdgeImpl) o;
      return (this.dependencyRequest.equals(that.dependencyRequest()))
           && (this.isEntryPoint == that.isEntryPoint())
           && (this.spiDelegate.equals(that.spiDelegate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds in the request, then the flag as 1231 or 1237, then the delegate, multiplying
    // by 1000003 before each XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dependencyRequest.hashCode();
    h$ *= 1000003;
    h$ ^= isEntryPoint ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= spiDelegate.hashCode();
    return h$;
  }

}
