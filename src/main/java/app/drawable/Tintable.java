package app.drawable;

/**
 * Marks a drawable that takes a tint.
 */
public interface Tintable {
}
