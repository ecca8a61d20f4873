package unnamed;

public interface LabeledValue {

    public String getFirst();

    public String getSecond();
}
