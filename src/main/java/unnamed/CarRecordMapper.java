/*
 * Reads and writes a CarRecord as a JSON object: one string field per property, plus a "plist"
 * array of PlistEntry objects that is handed off to the shared plistEntryMapper. parse walks the
 * object's fields and passes each value token to parseField, which sets the matching property and
 * ignores unknown names. serialize writes only non-null properties, and it can leave out the
 * enclosing braces so a caller can place the fields inside its own object.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CarRecordMapper extends com.bluelinelabs.logansquare.JsonMapper<CarRecord> {

	@Override
	public CarRecord parse(JsonParser jsonParser) throws IOException {
		CarRecord result = new CarRecord();
		// A parser that has not been advanced yet is stepped to its first token, so both a fresh
		// parser and one already on the object work.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any value other than an object, such as a JSON null or a scalar, is skipped in full and
		// yields null instead of a record.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the field name to its value token before parseField reads it.
			jsonParser.nextToken();
			parseField(result, fieldName, jsonParser);
			// After parseField returns, this jumps past any object or array value it did not
			// consume, such as an unknown field's nested structure, so the loop resumes at the
			// next field name.
			jsonParser.skipChildren();
		}
		return result;
	}

	@Override
	public void parseField(CarRecord instance, String fieldName,
			JsonParser jsonParser) throws IOException {
		if ("cNum".equals(fieldName)) {
			instance.setCNum(jsonParser.getValueAsString(null));
		} else if ("cType".equals(fieldName)) {
			instance.setCType(jsonParser.getValueAsString(null));
		} else if ("carsId".equals(fieldName)) {
			instance.carsId = jsonParser.getValueAsString(null);
		} else if ("custCarsId".equals(fieldName)) {
			instance.setCustCarsId(jsonParser.getValueAsString(null));
		} else if ("dHPath".equals(fieldName)) {
			instance.setDHPath(jsonParser.getValueAsString(null));
		} else if ("dLevel".equals(fieldName)) {
			instance.setDLevel(jsonParser.getValueAsString(null));
		} else if ("dName".equals(fieldName)) {
			instance.setDName(jsonParser.getValueAsString(null));
		} else if ("dTel".equals(fieldName)) {
			instance.setDTel(jsonParser.getValueAsString(null));
		} else if ("sCounts".equals(fieldName)) {
			instance.setSCounts(jsonParser.getValueAsString(null));
		} else if ("ssAvg".equals(fieldName)) {
			instance.setSsAvg(jsonParser.getValueAsString(null));
		} else if ("plist".equals(fieldName)) {
			// A non-array value, for example JSON null, sets plist to null instead of keeping an
			// earlier list.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<PlistEntry> collection1 = new ArrayList<PlistEntry>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// The element mapper starts from the token the loop has just advanced to.
					PlistEntry result2 = JsonMapperLoaderImpl.plistEntryMapper.parse(jsonParser);
					collection1.add(result2);
				}
				instance.setPlist(collection1);
			} else {
				instance.setPlist(null);
			}
		}
	}

	@Override
	public void serialize(CarRecord object, JsonGenerator jsonGenerator,
			boolean includeStartAndEndObject) throws IOException {
		if (includeStartAndEndObject) {
			jsonGenerator.writeStartObject();
		}
		if (object.getCNum() != null) {
			jsonGenerator.writeStringField("cNum", object.getCNum());
		}
		if (object.getCType() != null) {
			jsonGenerator.writeStringField("cType", object.getCType());
		}
		if (object.carsId != null) {
			jsonGenerator.writeStringField("carsId", object.carsId);
		}
		if (object.getCustCarsId() != null) {
			jsonGenerator.writeStringField("custCarsId",
					object.getCustCarsId());
		}
		if (object.getDHPath() != null) {
			jsonGenerator.writeStringField("dHPath", object.getDHPath());
		}
		if (object.getDLevel() != null) {
			jsonGenerator.writeStringField("dLevel", object.getDLevel());
		}
		if (object.getDName() != null) {
			jsonGenerator.writeStringField("dName", object.getDName());
		}
		if (object.getDTel() != null) {
			jsonGenerator.writeStringField("dTel", object.getDTel());
		}
		if (object.getSCounts() != null) {
			jsonGenerator.writeStringField("sCounts", object.getSCounts());
		}
		if (object.getSsAvg() != null) {
			jsonGenerator.writeStringField("ssAvg", object.getSsAvg());
		}
		// Null list elements are skipped, so the list [a, null, b] is written as a two-element
		// array.
		List<PlistEntry> lslist1 = object.getPlist();
		if (lslist1 != null) {
			jsonGenerator.writeFieldName("plist");
			jsonGenerator.writeStartArray();
			for (PlistEntry lslobject1 : lslist1) {
				if (lslobject1 != null) {
					JsonMapperLoaderImpl.plistEntryMapper.serialize(
							lslobject1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (includeStartAndEndObject) {
			jsonGenerator.writeEndObject();
		}
	}

	public void init() {

	}

}
