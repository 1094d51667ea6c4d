/*
 * Holds one binding node as an immutable value. The constructor rejects a null for every reference
 * component and stores it, and each accessor returns its field unchanged. equals and hashCode
 * compare and mix all eleven components in declaration order. The spiDelegate component keeps the
 * Binding this node stands for alongside the copied properties, and it takes part in equality like
 * any other field. Equality accepts any ExternalBindingGraphConverter.BindingNodeImpl and reads
 * the other side through its accessors, so two nodes match only if every component matches.
 */
package dagger.internal.codegen.validation;

import com.google.common.collect.ImmutableSet;

import dagger.model.BindingKind;
import dagger.model.ComponentPath;
import dagger.model.DependencyRequest;
import dagger.model.Key;
import dagger.model.Scope;
import dagger.spi.model.Binding;

import java.util.Optional;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

final class AutoValue_ExternalBindingGraphConverter_BindingNodeImpl extends ExternalBindingGraphConverter.BindingNodeImpl {

  private final Key key;

  private final ComponentPath componentPath;

  private final ImmutableSet<DependencyRequest> dependencies;

  private final Optional<Element> bindingElement;

  private final Optional<TypeElement> contributingModule;

  private final boolean requiresModuleInstance;

  private final Optional<Scope> scope;

  private final boolean isNullable;

  private final boolean isProduction;

  private final BindingKind kind;

  private final Binding spiDelegate;

  /**
   * Null checks run in parameter order, so with several nulls the exception names the first one;
   * for example, a null key and a null kind report "Null key". The three booleans are primitives
   * and need no check. An absent optional value must be passed as Optional.empty(), because null
   * is rejected.
   */
  AutoValue_ExternalBindingGraphConverter_BindingNodeImpl(
      Key key,
      ComponentPath componentPath,
      ImmutableSet<DependencyRequest> dependencies,
      Optional<Element> bindingElement,
      Optional<TypeElement> contributingModule,
      boolean requiresModuleInstance,
      Optional<Scope> scope,
      boolean isNullable,
      boolean isProduction,
      BindingKind kind,
      Binding spiDelegate) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (componentPath == null) {
      throw new NullPointerException("Null componentPath");
    }
    this.componentPath = componentPath;
    if (dependencies == null) {
      throw new NullPointerException("Null dependencies");
    }
    this.dependencies = dependencies;
    if (bindingElement == null) {
      throw new NullPointerException("Null bindingElement");
    }
    this.bindingElement = bindingElement;
    if (contributingModule == null) {
      throw new NullPointerException("Null contributingModule");
    }
    this.contributingModule = contributingModule;
    this.requiresModuleInstance = requiresModuleInstance;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
    this.isNullable = isNullable;
    this.isProduction = isProduction;
    if (kind == null) {
      throw new NullPointerException("Null kind");
    }
    this.kind = kind;
    if (spiDelegate == null) {
      throw new NullPointerException("Null spiDelegate");
    }
    this.spiDelegate = spiDelegate;
  }

  @Override
  public Key key() {
    return key;
  }

  @Override
  public ComponentPath componentPath() {
    return componentPath;
  }

  @Override
  public ImmutableSet<DependencyRequest> dependencies() {
    return dependencies;
  }

  @Override
  public Optional<Element> bindingElement() {
    return bindingElement;
  }

  @Override
  public Optional<TypeElement> contributingModule() {
    return contributingModule;
  }

  @Override
  public boolean requiresModuleInstance() {
    return requiresModuleInstance;
  }

  @Override
  public Optional<Scope> scope() {
    return scope;
  }

  @Override
  public boolean isNullable() {
    return isNullable;
  }

  @Override
  public boolean isProduction() {
    return isProduction;
  }

  @Override
  public BindingKind kind() {
    return kind;
  }

  @Override
  Binding spiDelegate() {
    return spiDelegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test is against the abstract parent type, not this class, so any subclass
    // instance with equal components counts as equal. A null argument fails the test and yields
    // false.
    if (o instanceof ExternalBindingGraphConverter.BindingNodeImpl) {
      ExternalBindingGraphConverter.BindingNodeImpl that = (ExternalBindingGraphConverter.BindingNodeImpl) o;
      // Components are compared in declaration order and && stops at the first mismatch. Booleans
      // use ==, while references use equals, so Optional and ImmutableSet values compare by
      // content.
      return (this.key.equals(that.key()))
           && (this.componentPath.equals(that.componentPath()))
           && (this.dependencies.equals(that.dependencies()))
           && (this.bindingElement.equals(that.bindingElement()))
           && (this.contributingModule.equals(that.contributingModule()))
           && (this.requiresModuleInstance == that.requiresModuleInstance())
           && (this.scope.equals(that.scope()))
           && (this.isNullable == that.isNullable())
           && (this.isProduction == that.isProduction())
           && (this.kind.equals(that.kind()))
           && (this.spiDelegate.equals(that.spiDelegate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in the next component's hash, so
    // the order of components matters, and int overflow simply wraps. Booleans contribute 1231 for
    // true and 1237 for false, the same constants Boolean.hashCode uses. The hash stays consistent
    // with equals because both use exactly the same eleven components.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= componentPath.hashCode();
    h$ *= 1000003;
    h$ ^= dependencies.hashCode();
    h$ *= 1000003;
    h$ ^= bindingElement.hashCode();
    h$ *= 1000003;
    h$ ^= contributingModule.hashCode();
    h$ *= 1000003;
    h$ ^= requiresModuleInstance ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= scope.hashCode();
    h$ *= 1000003;
    h$ ^= isNullable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isProduction ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= kind.hashCode();
    h$ *= 1000003;
    h$ ^= spiDelegate.hashCode();
    return h$;
  }

}
