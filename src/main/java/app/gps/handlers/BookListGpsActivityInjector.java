/*
 * Declares one callback that receives a BookListGpsActivity for injection.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.BookListGpsActivity;

public interface BookListGpsActivityInjector {
    public void injectBookListGpsActivity(BookListGpsActivity activity);
}
