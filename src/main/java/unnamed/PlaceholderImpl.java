package unnamed;

final class PlaceholderImpl implements Placeholder {
}
