// Stand-in for kotlinx.serialization.json.internal.JsonToStringWriter (a final class) under its shipped name app.json.m_2:
// it carries a real JsonToStringWriter; b() is the shipped name of release().
package app.json;

import kotlinx.serialization.json.internal.JsonToStringWriter;

public final class m_2 {
    public final JsonToStringWriter writer = new JsonToStringWriter();

    public void b() {
        writer.release();
    }

    @Override
    public String toString() {
        return writer.toString();
    }
}
