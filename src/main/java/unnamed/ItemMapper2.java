package unnamed;

public final class ItemMapper2 extends EmptyObjectMapper<Item2> {

    @Override
    protected Item2 newInstance() {
        return new Item2();
    }
}
