/*
 * Converts JSON values to and from Long for Gson. Deserialization reads an empty string or the
 * text "null" as 0 instead of failing, and serialization wraps the value unchanged in a JSON
 * primitive.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class LongTypeAdapter implements JsonSerializer<Long>
        , JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Starts at 0, so "" and "null" both yield 0L. For example "42" gives 42L, while "abc"
        // makes getAsLong throw, and that is rethrown as JsonSyntaxException.
        Long mValue = 0L;
        try {
            if (!json.getAsString().equals("") && !json.getAsString().equals("null")) {
                mValue = json.getAsLong();
            }
        } catch (Exception e) {
            throw new JsonSyntaxException(e);
        }
        try {
            return (mValue);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }


    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }


}
