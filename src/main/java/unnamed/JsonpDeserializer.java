/*
 * Parses a JSONP call from a fastjson lexer into a JSONPObject. It reads the callback name,
 * optionally joined with one dotted part, and requires an opening parenthesis. It then collects
 * comma-separated parameters with parser.parse, requires a closing parenthesis and consumes one
 * optional trailing semicolon. For example, a.b({"x":1},2); gives the name "a.b" with parameters
 * {"x":1} and 2.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public class JsonpDeserializer implements JsonValueDeserializer
{

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type clazz, Object fieldName)
    {
        final com.alibaba.fastjson.parser.JSONLexer lexer = (com.alibaba.fastjson.parser.JSONLexer) parser.getLexer();

        String callbackFunctionName = lexer.scanSymbolUnQuoted(parser.getSymbolTable());

        lexer.nextToken();

        int token = lexer.token();
        // '.'
        if (token == 25)
        {
            // Only one dot is handled; in a.b.c(...) the token after b is not '(' and the input is
            // rejected.
            callbackFunctionName += ("." + lexer.scanSymbolUnQuoted(parser.getSymbolTable()));
            lexer.nextToken();
            token = lexer.token();
        }

        JSONPObject jsonp = new JSONPObject(callbackFunctionName);

        // '('
        if (token != 10)
        {
            throw new JSONException("illegal jsonp : " + lexer.info());
        }
        lexer.nextToken();

        for (;;)
        {
            jsonp.addParameter(parser.parse());

            token = lexer.token();
            // ','
            if (token == 16)
            {
                lexer.nextToken();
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
            throw new JSONException("illegal jsonp : " + lexer.info());
        }
        lexer.nextToken();
        
        // ';'
        if (lexer.token() == 24)
        {
            lexer.nextToken();
        }

        return (T) jsonp;
    }

    @Override
    public int getFastMatchToken()
    {
        return 0;
    }

}
