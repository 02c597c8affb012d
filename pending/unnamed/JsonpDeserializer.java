package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

/**
 * Reads name(args) with an optional single ".member" and an optional trailing ';'. Example:
 * cb.fn({"a":1},2); gives name "cb.fn" and parameters [{"a":1}, 2]. A second '.' ends in the
 * illegal jsonp exception.
 */
public class JsonpDeserializer implements JsonValueDeserializer
{

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type clazz, Object fieldName)
    {
        final com.alibaba.fastjson.parser.ua5a lexer = (com.alibaba.fastjson.parser.ua5a) parser.getLexer();

        String callbackFunctionName = lexer.ሼ(parser.getSymbolTable());

        lexer.ቜ();

        int token = lexer.ݨ();
        // '.'
        if (token == 25)
        {
            callbackFunctionName += ("." + lexer.ሼ(parser.getSymbolTable()));
            lexer.ቜ();
            token = lexer.ݨ();
        }

        JSONPObject jsonp = new JSONPObject(callbackFunctionName);

        // '('
        if (token != 10)
        {
            throw new JSONException("illegal jsonp : " + lexer.ᱟ());
        }
        lexer.ቜ();

        // Parameters are collected until the next token is not ','.
        for (;;)
        {
            jsonp.addParameter(parser.parse());

            token = lexer.ݨ();
            // ','
            if (token == 16)
            {
                lexer.ቜ();
                continue;
            }
            break;
        }

        // ')'
        if (token == 11)
        {
            ;
        }
        else
        {
            throw new JSONException("illegal jsonp : " + lexer.ᱟ());
        }
        lexer.ቜ();
        
        // ';'
        if (lexer.ݨ() == 24)
        {
            lexer.ቜ();
        }

        return (T) jsonp;
    }

    @Override
    public int getFastMatchToken()
    {
        return 0;
    }

}
