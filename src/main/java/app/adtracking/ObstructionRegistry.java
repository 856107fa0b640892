/*
 * Keeps a list of obstruction entries. findEntry returns the first entry whose referenced view is
 * the given view, compared by identity, or null when none matches.
 */
package app.adtracking;

import android.view.View;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ObstructionRegistry {



    public final ArrayList<ObstructionEntry> entries = new ArrayList<>();

    public static final int defaultFlag = 0;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }


    public final ObstructionEntry findEntry(View view) {
        for (ObstructionEntry entry : this.entries) {
            if (entry.viewRef.get() == view) {
                return entry;
            }
        }
        return null;
    }
}
