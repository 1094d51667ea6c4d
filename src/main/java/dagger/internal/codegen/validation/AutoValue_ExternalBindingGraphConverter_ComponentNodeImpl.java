/*
 * Represents one component node as an immutable value. It holds the node's path, a flag for
 * whether it is a subcomponent, a flag for whether it is a real component, its entry-point
 * requests, its scopes and the SPI ComponentNode it mirrors. The constructor rejects nulls for the
 * four reference components, and accessors return fields unchanged. equals and hashCode both cover
 * all six components, so instances can serve as set members or map keys.
 */
package dagger.internal.codegen.validation;

import com.google.common.collect.ImmutableSet;

import dagger.model.ComponentPath;
import dagger.model.DependencyRequest;
import dagger.model.Scope;
import dagger.spi.model.BindingGraph;

final class AutoValue_ExternalBindingGraphConverter_ComponentNodeImpl extends ExternalBindingGraphConverter.ComponentNodeImpl {

  private final ComponentPath componentPath;

  private final boolean isSubcomponent;

  private final boolean isRealComponent;

  private final ImmutableSet<DependencyRequest> entryPoints;

  private final ImmutableSet<Scope> scopes;

  private final BindingGraph.ComponentNode spiDelegate;

  /**
   * The two boolean flags are stored without checks. Each reference argument throws
   * NullPointerException naming it, checked in parameter order, so a null componentPath is
   * reported before a null scopes. Empty entryPoints or scopes sets are accepted.
   */
  AutoValue_ExternalBindingGraphConverter_ComponentNodeImpl(
      ComponentPath componentPath,
      boolean isSubcomponent,
      boolean isRealComponent,
      ImmutableSet<DependencyRequest> entryPoints,
      ImmutableSet<Scope> scopes,
      BindingGraph.ComponentNode spiDelegate) {
    if (componentPath == null) {
      throw new NullPointerException("Null componentPath");
    }
    this.componentPath = componentPath;
    this.isSubcomponent = isSubcomponent;
    this.isRealComponent = isRealComponent;
    if (entryPoints == null) {
      throw new NullPointerException("Null entryPoints");
    }
    this.entryPoints = entryPoints;
    if (scopes == null) {
      throw new NullPointerException("Null scopes");
    }
    this.scopes = scopes;
    if (spiDelegate == null) {
      throw new NullPointerException("Null spiDelegate");
    }
    this.spiDelegate = spiDelegate;
  }

  @Override
  public ComponentPath componentPath() {
    return componentPath;
  }

  @Override
  public boolean isSubcomponent() {
    return isSubcomponent;
  }

  @Override
  public boolean isRealComponent() {
    return isRealComponent;
  }

  @Override
  public ImmutableSet<DependencyRequest> entryPoints() {
    return entryPoints;
  }

  @Override
  public ImmutableSet<Scope> scopes() {
    return scopes;
  }

  @Override
  BindingGraph.ComponentNode spiDelegate() {
    return spiDelegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ComponentNodeImpl subclass instance can be equal to this one. Flags compare with ==,
    // sets compare by content, and evaluation stops at the first difference.
    if (o instanceof ExternalBindingGraphConverter.ComponentNodeImpl) {
      ExternalBindingGraphConverter.ComponentNodeImpl that = (ExternalBindingGraphConverter.ComponentNodeImpl) o;
      return (this.componentPath.equals(that.componentPath()))
           && (this.isSubcomponent == that.isSubcomponent())
           && (this.isRealComponent == that.isRealComponent())
           && (this.entryPoints.equals(that.entryPoints()))
           && (this.scopes.equals(that.scopes()))
           && (this.spiDelegate.equals(that.spiDelegate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the six components is folded in declaration order: multiply by 1000003, then XOR in
    // its hash, with true contributing 1231 and false 1237.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= componentPath.hashCode();
    h$ *= 1000003;
    h$ ^= isSubcomponent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isRealComponent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= entryPoints.hashCode();
    h$ *= 1000003;
    h$ ^= scopes.hashCode();
    h$ *= 1000003;
    h$ ^= spiDelegate.hashCode();
    return h$;
  }

}
