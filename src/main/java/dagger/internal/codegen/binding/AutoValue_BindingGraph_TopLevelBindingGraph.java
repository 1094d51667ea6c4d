/*
 * Caches four derived views of a binding graph: nodes grouped by class, bindings grouped by
 * component path, a node ordering, and the strongly connected node sets. Each view is computed
 * lazily and in a thread-safe way. Each accessor computes its value once from the superclass
 * implementation, stores it in a volatile field, and then returns the stored value. The network
 * and the full-graph flag go straight to the superclass.
 */
package dagger.internal.codegen.binding;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.graph.ImmutableNetwork;

import dagger.spi.model.ComponentPath;

import java.util.Comparator;

final class AutoValue_BindingGraph_TopLevelBindingGraph extends $AutoValue_BindingGraph_TopLevelBindingGraph {
  /**
   * These fields stay null until their first read. Volatile lets a value written by one thread be
   * seen by others without taking the lock.
   */
  private volatile ImmutableSetMultimap<Class<? extends dagger.spi.model.BindingGraph.Node>, ? extends dagger.spi.model.BindingGraph.Node> nodesByClass;
  private volatile ImmutableListMultimap<ComponentPath, BindingNode> bindingsByComponent;
  private volatile Comparator<dagger.spi.model.BindingGraph.Node> nodeOrder;
  private volatile ImmutableSet<ImmutableSet<dagger.spi.model.BindingGraph.Node>> stronglyConnectedNodes;

  AutoValue_BindingGraph_TopLevelBindingGraph(
      ImmutableNetwork<dagger.spi.model.BindingGraph.Node, dagger.spi.model.BindingGraph.Edge> network,
      boolean isFullBindingGraph) {
    super(
        network,
        isFullBindingGraph);
  }

  @Override
  public ImmutableSetMultimap<Class<? extends dagger.spi.model.BindingGraph.Node>, ? extends dagger.spi.model.BindingGraph.Node> nodesByClass() {
    // This is double-checked locking. The outer check keeps later reads lock-free, and the inner
    // check stops two racing threads from both computing the value.
    if (nodesByClass == null) {
      synchronized (this) {
        if (nodesByClass == null) {
          this.nodesByClass = super.nodesByClass();
          // A null result throws instead of being cached. The field stays null, so the next call
          // computes again.
          if (this.nodesByClass == null) {
            throw new NullPointerException("nodesByClass() cannot return null");
          }
        }
      }
    }
    return nodesByClass;
  }

  @Override
  ImmutableListMultimap<ComponentPath, BindingNode> bindingsByComponent() {
    if (bindingsByComponent == null) {
      synchronized (this) {
        if (bindingsByComponent == null) {
          this.bindingsByComponent = super.bindingsByComponent();
          if (this.bindingsByComponent == null) {
            throw new NullPointerException("bindingsByComponent() cannot return null");
          }
        }
      }
    }
    return bindingsByComponent;
  }

  @Override
  Comparator<dagger.spi.model.BindingGraph.Node> nodeOrder() {
    if (nodeOrder == null) {
      // Every accessor locks on this same object, so the first computation of one view blocks the
      // first computation of the others.
      synchronized (this) {
        if (nodeOrder == null) {
          this.nodeOrder = super.nodeOrder();
          if (this.nodeOrder == null) {
            throw new NullPointerException("nodeOrder() cannot return null");
          }
        }
      }
    }
    return nodeOrder;
  }

  @Override
  public ImmutableSet<ImmutableSet<dagger.spi.model.BindingGraph.Node>> stronglyConnectedNodes() {
    if (stronglyConnectedNodes == null) {
      synchronized (this) {
        if (stronglyConnectedNodes == null) {
          this.stronglyConnectedNodes = super.stronglyConnectedNodes();
          if (this.stronglyConnectedNodes == null) {
            throw new NullPointerException("stronglyConnectedNodes() cannot return null");
          }
        }
      }
    }
    return stronglyConnectedNodes;
  }
}
