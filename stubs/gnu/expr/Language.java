// Replacement of Kawa's gnu.expr.Language (stubs/): the language that runs on this thread.
package gnu.expr;

public abstract class Language {
  static final ThreadLocal<Language> current = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    current.set(language);
  }
}
