package unnamed;

import java.io.IOException;

/**
 * This base class implements part of API that a JSON generator exposes
 * to applications, and holds state shared by sub-classes.
 */
public abstract class BaseJsonGenerator extends GeneratorBase {

    /**
     * I/O context this generator was created with.
     */
    protected final IOContext ioContext;


    /**
     * Source of custom escape codes, if any; set by {@link #setSchema}.
     */
    protected ElementSource schema;

    /**
     * Escape codes in use: taken from {@link #schema} when one is set,
     * the default ASCII escape codes otherwise.
     */
    protected int[] escapeCodes;

    /**
     * Shared default table; setSchema(null) puts escapeCodes back to this.
     */
    protected final static int[] ESCAPE_CODES = CharTypes.getEscapeCodesForAscii();

    /**
     * Set to 127 when ESCAPE_NON_ASCII is enabled, 0 otherwise.
     */
    protected int maxNonEscaped;

    /**
     * Value set through {@link #setCharEscapes}.
     */
    protected IdProvider charEscapes;

    /**
     * Flag set when field names are written without quotes
     * (QUOTE_FIELD_NAMES disabled)
     */
    protected boolean unquoteFieldNames;

    /**
     * @param ctxt IOContext to use.
     * @param features Bit flag composed of features to enable.
     * @param codec Codec to use for data-binding use cases
     */
    public BaseJsonGenerator(IOContext ctxt, int features, AbstractEntity codec)
    {
        super(features, codec);
        escapeCodes = ESCAPE_CODES;
        charEscapes = IdProviders.NO_ID;
        ioContext = ctxt;
        // Only ESCAPE_NON_ASCII sets the limit; otherwise it keeps the int default of 0.
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(features)) {
            maxNonEscaped = 127;
        }
        // Computed once from the features passed to the constructor.
        unquoteFieldNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    /*
    ////////////////////////////////////////////////////
    // Overridden configuration methods
    ////////////////////////////////////////////////////
     */

    @Override
    public JsonGenerator setSchema(ElementSource ue) {
        // The schema's index table replaces the escape table outright; a null schema falls back to
        // the ASCII defaults.
        schema = ue;
        if (ue == null) {
            escapeCodes = ESCAPE_CODES;
        } else {
            escapeCodes = ue.getIndices();
        }
        return this;
    }

    @Override
    public JsonGenerator setCharEscapes(IdProvider esc) {
        // Stored as given; a null argument is not replaced with IdProviders.NO_ID here.
        charEscapes = esc;
        return this;
    }

    /*
    ////////////////////////////////////////////////////
    // Overridden methods
    ////////////////////////////////////////////////////
     */

    @Override
    public final void writeStringField(String fieldName, String value) throws IOException {
        // The name must be written first so the string becomes that field's value.
        writeFieldName(fieldName);
        writeString(value);
    }
}
