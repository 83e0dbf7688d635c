/*
 * Checks the Express screen under Robolectric: it opens full screen on a web viewer loaded with
 * HOME. Back goes to Urdu both from the activity and through the form's own dispatchEvent
 * procedure. A failing event or a bad property value ends in an alert whose End Application button
 * finishes the activity. Running a second Express while the runtime flag is set rebuilds the live
 * form instead of the new one. The frame's selector rules and the unbound-name rule come from
 * ScreenRules, which EnglishTest shares.
 */
package com.galvatra.TheMasterPK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import kawa.lang.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExpressTest {
    private static final String HOME = "https://www.express.com.pk/";

    private static Express open() {
        return Robolectric.buildActivity(Express.class).setup().get();
    }

    private static String loadedUrl(WebViewer viewer) {
        // Robolectric's WebView shadow records the URL last passed to loadUrl, so this reads what
        // the viewer loaded without any network.
        return shadowOf((WebView) viewer.getView()).getLastLoadedUrl();
    }

    @Test
    public void openingExpressShowsThePaperFullScreen() {
        Express express = open();
        assertEquals("Express", express.getTitle().toString());
        assertFalse(express.getActionBar().isShowing());
        WebView page = (WebView) express.Web_Viewer1.getView();
        assertEquals(HOME, loadedUrl(express.Web_Viewer1));
        // Both dimensions being MATCH_PARENT, together with the content view two levels up, mean
        // the page fills the screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
        assertSame(express.findViewById(android.R.id.content), page.getParent().getParent());
        // The class's static Express field must hold this same set-up instance.
        assertSame(express, Express.Express);
        // True shows that Initialize is registered for this form and that its handler ran without
        // error.
        assertTrue(EventDispatcher.dispatchEvent(express, "Initialize"));
    }

    @Test
    public void backClosesExpressAndAsksForUrdu() throws Throwable {
        Express express = open();
        express.onBackPressed();
        assertTrue(express.isFinishing());
        assertEquals("com.galvatra.TheMasterPK.Urdu",
                shadowOf(express).getNextStartedActivity().getComponent().getClassName());
        // The same event through the form's own dispatchEvent procedure.
        Express again = open();
        // apply4 takes the form, the component name, the event name and an empty argument array,
        // and returns Boolean.TRUE once the handler has run.
        assertEquals(Boolean.TRUE, again.dispatchEvent.apply4(again, "Express", "BackPressed", new Object[0]));
        assertTrue(again.isFinishing());
    }

    @Test
    public void eventForAnUnboundNameIsUnregisteredAndRunsNothing() {
        Express express = open();
        ScreenRules.assertUnboundNameIsUnregistered(express, express::addToFormEnvironment);
    }

    /** Sets a property to a value its type can't take while the screen opens. */
    public static class BadPropertyExpress extends Express {
        @Override
        public void run() {
            // super.run() builds the form first. The added promise is then part of the work done
            // after creation, so the failure arrives while setup() is still opening the activity.
            super.run();
            addToFormDoAfterCreation(new Promise(new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    // Coercing the string maybe to a boolean fails, and that failure raises the
                    // Bad property value alert checked below.
                    return runtime.setAndCoerceProperty$Ex(symExpress, symTitleVisible, "maybe", symBoolean);
                }
            }));
        }
    }

    @Test
    public void errorsEndInTheRuntimeErrorAlert() {
        Express express = open();
        // Express has no Tick handler: applying the missing handler fails.
        EventDispatcher.registerEventForDelegation(express, "Express", "Tick");
        // The result is false because applying the missing handler fails. The failure is reported
        // through the Runtime Error alert rather than thrown to this caller.
        assertFalse(EventDispatcher.dispatchEvent(express, "Tick"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs any work the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(express.isFinishing());

        // setup() itself triggers the deferred bad property, so the alert exists as soon as the
        // activity is built.
        Express bad = Robolectric.buildActivity(BadPropertyExpress.class).setup().get();
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad property value", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("maybe"));
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bad.isFinishing());
    }

    @Test
    public void companionRunAppliesAnotherExpressToTheLiveForm() throws Throwable {
        Express live = open();
        WebViewer before = live.Web_Viewer1;
        live.setTitle("changed");
        // While this static runtime flag is true, running another Express applies to the live
        // form, not to the new instance. The finally block resets the flag because it outlives the
        // test.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Express other = new Express();
            // After this run, live's title is back to Express. A new Web_Viewer1 is bound under
            // the same symbol and reloaded with HOME, and live's BackPressed handler is other's
            // procedure. Together these show the second run rebuilt the live form.
            other.run();
            assertEquals("Express", live.getTitle().toString());
            assertNotSame(before, live.Web_Viewer1);
            assertSame(live.Web_Viewer1, live.lookupInFormEnvironment(Express.symWebViewer1));
            assertEquals(HOME, loadedUrl(live.Web_Viewer1));
            assertSame(other.Express$BackPressed, live.lookupHandler("Express", "BackPressed"));
            assertTrue(EventDispatcher.dispatchEvent(live, "BackPressed"));
            assertTrue(live.isFinishing());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // symbol() returns the interned instance, so assertSame checks that joining Express and
        // Web_Viewer1 yields that same interned symbol. A plain string among the arguments throws
        // WrongType instead.
        assertSame(ScreenRules.symbol("ExpressWeb_Viewer1"), Express.symbolAppend$V(new Object[] {Express.symExpress, Express.symWebViewer1}));
        assertThrows(WrongType.class, () -> Express.symbolAppend$V(new Object[] {Express.symExpress, "Web_Viewer1"}));
    }

    @Test
    public void frameMatchesEachSelectorsArityAndTypes() throws Throwable {
        Express express = new Express();
        // Express's zero-argument selectors run from 15 to 21.
        ScreenRules.assertFrameMatchRules(new ExpressFrame(), express, 21);
        // Through the form's own procedures: a rejection throws, and selector 3 takes one or two.
        assertThrows(WrongType.class, () -> express.lookup$Mnin$Mnform$Mnenvironment.apply1("name"));
        // On a form that was only constructed, looking up the symbol returns the given default.
        assertEquals("default", express.lookup$Mnin$Mnform$Mnenvironment.apply2(Express.symExpress, "default"));
    }
}
