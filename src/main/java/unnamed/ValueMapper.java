package unnamed;

public final class ValueMapper extends EmptyObjectMapper<Value> {

    @Override
    protected Value newInstance() {
        return new Value();
    }
}
