// Stand-in for com.google.gson.internal.bind.util.ISO8601Utils under its shipped name fe.a_2; hands on to the real helper.
package fe;

import com.google.gson.internal.bind.util.ISO8601Utils;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class a_2 {
    private a_2() {
    }

    /** format(date) */
    public static String b(Date date) {
        return ISO8601Utils.format(date);
    }

    /** parse(date, pos) */
    public static Date d(String date, ParsePosition pos) throws ParseException {
        return ISO8601Utils.parse(date, pos);
    }
}
