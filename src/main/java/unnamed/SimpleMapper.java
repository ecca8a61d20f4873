package unnamed;

public final class SimpleMapper extends EmptyObjectMapper<Simple> {

    @Override
    protected Simple newInstance() {
        return new Simple();
    }
}
