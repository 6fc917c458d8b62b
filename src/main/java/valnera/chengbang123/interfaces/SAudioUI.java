/*
 * Contract for a screen that redraws itself for a music item and is told when to release.
 */
package valnera.chengbang123.interfaces;

import valnera.chengbang123.bean.SMusicItem;

public interface SAudioUI {

    void updateUI(SMusicItem item);

    void onRelease();

}
