/*
 * Adapts StaticFactoryInstanceSupplier_Factory to the StaticFactoryInstanceSupplier.Factory
 * interface by forwarding create(binding) to the delegate's get(binding).
 */
package dagger.internal.codegen.writing;

import dagger.internal.InstanceFactory;
import dagger.internal.codegen.binding.ProvisionBinding;

import javax.inject.Provider;

public final class StaticFactoryInstanceSupplier_Factory_Impl implements StaticFactoryInstanceSupplier.Factory {
  private final StaticFactoryInstanceSupplier_Factory delegateFactory;

  StaticFactoryInstanceSupplier_Factory_Impl(StaticFactoryInstanceSupplier_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StaticFactoryInstanceSupplier create(ProvisionBinding binding) {
    return delegateFactory.get(binding);
  }

  public static Provider<StaticFactoryInstanceSupplier.Factory> create(
      StaticFactoryInstanceSupplier_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so the returned Provider always yields the same
    // adapter object.
    return InstanceFactory.create(new StaticFactoryInstanceSupplier_Factory_Impl(delegateFactory));
  }
}
