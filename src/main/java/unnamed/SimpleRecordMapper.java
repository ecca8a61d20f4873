package unnamed;

public final class SimpleRecordMapper extends EmptyObjectMapper<SimpleRecord> {

    @Override
    protected SimpleRecord newInstance() {
        return new SimpleRecord();
    }
}
