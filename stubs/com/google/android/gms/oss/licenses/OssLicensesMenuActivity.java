// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (Play services OSS licenses): n0 = the
// title set by setActivityTitle. Like the real screen it lists the libraries named in the app's raw resource
// third_party_license_metadata (lines "offset:length name"), with no entries when that resource is absent; a tapped
// row shows its licence text, the part of third_party_licenses that the line's offset and length name.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    public static String n0;

    public static void setActivityTitle(String title) {
        n0 = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (n0 != null) {
            setTitle(n0);
        }
        ListView list = new ListView(this);
        List<String[]> libraries = readLibraries();
        List<String> names = new ArrayList<>();
        for (String[] library : libraries) {
            names.add(library[1]);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> new android.app.AlertDialog.Builder(this)
                .setTitle(names.get(position)).setMessage(readText(libraries.get(position)[0])).show());
        setContentView(list);
    }

    /** The licence text at "offset:length" in third_party_licenses. */
    private String readText(String offsetLength) {
        int colon = offsetLength.indexOf(':');
        int offset = Integer.parseInt(offsetLength.substring(0, colon));
        byte[] text = new byte[Integer.parseInt(offsetLength.substring(colon + 1))];
        try (InputStream in = getResources().openRawResource(getResources().getIdentifier("third_party_licenses", "raw", getPackageName()))) {
            in.skip(offset);
            new java.io.DataInputStream(in).readFully(text);
        } catch (IOException e) {
            return "";
        }
        return new String(text, StandardCharsets.UTF_8);
    }

    /** Each library as {offset:length, name}, sorted by name. */
    private List<String[]> readLibraries() {
        List<String[]> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) {
            return names;
        }
        try (InputStream in = getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0) {
                    names.add(new String[] {line.substring(0, space), line.substring(space + 1)});
                }
            }
        } catch (IOException e) {
            names.clear();
        }
        names.sort((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a[1], b[1]));
        return names;
    }
}
