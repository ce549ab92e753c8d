// Replacement of Kawa's gnu.mapping.Environment (stubs/): named bindings keyed by interned symbols.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  final String name;
  final Map<Symbol, Object> bindings = new HashMap<>();

  Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public void put(Symbol key, Object value) {
    bindings.put(key, value);
  }

  public boolean isBound(Symbol key) {
    return bindings.containsKey(key);
  }

  public Object get(Symbol key) {
    if (!bindings.containsKey(key)) {
      // An unbound symbol throws IllegalStateException here, where Kawa throws
      // UnboundLocationException.
      throw new IllegalStateException("unbound location " + key + " in " + this);
    }
    return bindings.get(key);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
