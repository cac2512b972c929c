package com.prilerix.edtpatient;

/**
 * The fourth page's touch listener; it handles a touch like every other page.
 */
class FourthPageTouchListener extends PageTouchListener {
    FourthPageTouchListener(EcgGuidePagerAdapter adapter) {
        super(adapter);
    }
}
