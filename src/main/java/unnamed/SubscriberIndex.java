package unnamed;

/**
 * Placeholder for a generated subscriber index; the finder always falls back to reflection.
 */
class SubscriberIndex {
}
