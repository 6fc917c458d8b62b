/*
 * Drives the app to its main screen through AppHost, waits for the home list to fill, then prints
 * the tab names and one title for each home section.
 */
package valnera.chengbang123;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import contentstub.ContentServer;

/** README's start command: runs the app from its launcher here and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        StringBuilder out = new StringBuilder("Main screen tabs: ").append(String.join(" ", AppHost.tabNames(main)));
        LinearLayout box = main.findViewById(R.id.box);
        // Blocks until the list holds at least two children, so sections added after start-up are
        // counted; rows added after this point are not.
        AppHost.idleUntil(() -> box.getChildCount() > 1);
        out.append("\nHome sections loaded:");
        for (int i = 0; i < box.getChildCount(); i++) {
            TextView title = box.getChildAt(i).findViewById(R.id.mttextView);
            // A child with no mttextView is printed as 推荐 rather than as null.
            out.append(' ').append(title == null ? "推荐" : title.getText());
        }
        System.out.println(out);
        // Stops the shared content server so a later run can bind its port again; stop does
        // nothing if the server was never started.
        ContentServer.stop();
    }
}
