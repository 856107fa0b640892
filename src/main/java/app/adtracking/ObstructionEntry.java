/*
 * Records a view marked as a friendly obstruction. It holds the view through a ViewReference,
 * together with its canonical class name and its purpose. The only constructor leaves reason null.
 */
package app.adtracking;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

import app.reference.ViewReference;

final public class ObstructionEntry {

    public final String className;
    public final FriendlyObstructionPurpose purpose;
    public final String reason;
    public final ViewReference viewRef;

    public ObstructionEntry(View view, FriendlyObstructionPurpose purpose) {
        this.viewRef = new ViewReference(view);
        this.className = view.getClass().getCanonicalName();
        this.purpose = purpose;
        this.reason = null;
    }
}
