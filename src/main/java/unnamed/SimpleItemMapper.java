package unnamed;

public final class SimpleItemMapper extends EmptyObjectMapper<SimpleItem> {

    @Override
    protected SimpleItem newInstance() {
        return new SimpleItem();
    }
}
