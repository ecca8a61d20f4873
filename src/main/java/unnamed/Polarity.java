/*
 * Three polarity values, with ordinals in the order positive, neutral, negative.
 */
package unnamed;

public enum Polarity {
  POSITIVE,
  NEUTRAL,
  NEGATIVE
}
