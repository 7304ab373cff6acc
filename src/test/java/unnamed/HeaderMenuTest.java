/*
 * Robolectric tests for HeaderMenuUpdater, which drains queued batches of menu-item requests onto
 * the MaterialToolbar inside a HeaderView. setUp builds a toolbar with items 1 to 3, maps keys a,
 * b and c to those ids, puts b and c in toggle group g, and connects the screen to a
 * ScreenStackHost whose ElementRegistry supplies configs. A request can carry its config inline,
 * name one that is already registered, or name one registered later. The first case shows that a
 * batch is held, with busy set, until every config is resolved, after which the queued batches are
 * applied.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.Menu;
import com.google.android.material.appbar.MaterialToolbar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HeaderMenuTest {
    private ElementRegistry registry;
    private MaterialToolbar toolbar;
    private HeaderView header;
    private HeaderMenuUpdater updater;
    /**
     * A one-element array so the anonymous subclass can increment the count.
     */
    private final int[] commits = new int[1];

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        toolbar = new MaterialToolbar(context);
        Menu menu = toolbar.getMenu();
        menu.add(0, 1, 0, "a");
        // Items b and c share menu group 7; toggle group g is recorded separately in toggleGroups.
        menu.add(7, 2, 0, "b");
        menu.add(7, 3, 0, "c");
        header = new HeaderView(context);
        header.addView(toolbar);
        // The anonymous subclass counts calls to commitToggleGroup and still runs the real commit.
        StackHeaderScreen screen = new StackHeaderScreen(header) {
            @Override
            public void commitToggleGroup(MaterialToolbar bar, String group) {
                commits[0]++;
                super.commitToggleGroup(bar, group);
            }
        };
        screen.menuItemIds.put("a", 1);
        screen.menuItemIds.put("b", 2);
        screen.menuItemIds.put("c", 3);
        screen.toggleGroups.put("b", "g");
        screen.toggleGroups.put("c", "g");
        registry = new ElementRegistry();
        ScreenStackHost host = new ScreenStackHost(null, registry);
        host.headerListener = new ScreenHeaderListener(screen);
        updater = new HeaderMenuUpdater(host, host);
    }

    /**
     * Each call appends one batch, a mutable list of the given requests, to the updater's pending
     * deque.
     */
    private void enqueue(MenuItemRequest... requests) {
        ((ElementDeque) updater.pending).addLast(new ArrayList(Arrays.asList(requests)));
    }

    @Test
    public void drainsDirectAsyncAndPlainUpdatesOntoToolbarMenu() {
        // cfgA is registered before draining, so it resolves at once. cfgB is not, so the first
        // batch has to wait.
        registry.register("cfgA", new MenuItemConfig("A!", false, null, null));
        enqueue(new MenuItemRequest("a", new ElementSource("cfgA", null), null),
                new MenuItemRequest("b", new ElementSource(null, "cfgB"), null),
                new MenuItemRequest("c", null, new MenuItemConfig(null, null, null, false)));
        enqueue(new MenuItemRequest("c", new ElementSource(null, null), new MenuItemConfig("C2", null, false, null)));
        // drain stops on the first batch because cfgB is missing, leaving busy true and the
        // toolbar as it was set up.
        updater.drain();
        // The batch waits for cfgB: nothing applied yet.
        assertTrue(updater.busy);
        Menu menu = toolbar.getMenu();
        assertEquals("a", menu.findItem(1).getTitle().toString());

        // Registering cfgB is what resumes the work. The updater then applies the held batch and
        // drains the second batch with no further drain call.
        registry.register("cfgB", new MenuItemConfig("B", null, null, true));
        assertFalse(updater.busy);
        assertTrue(((ElementDeque) updater.pending).isEmpty());
        assertEquals("A!", menu.findItem(1).getTitle().toString());
        assertFalse(menu.findItem(1).isEnabled());
        assertEquals("B", menu.findItem(2).getTitle().toString());
        assertTrue(menu.findItem(2).isChecked());
        assertFalse(menu.findItem(3).isChecked());
        assertEquals("C2", menu.findItem(3).getTitle().toString());
        assertFalse(menu.findItem(3).isVisible());
        // Both toggle-group items are updated, yet commitToggleGroup is counted only once for the
        // whole drain.
        assertEquals(1, commits[0]);
    }

    @Test
    public void batchWithoutToolbarIsDroppedWithWarning() {
        // With no toolbar left in the header, the batch has nowhere to be applied.
        header.removeView(toolbar);
        enqueue(new MenuItemRequest("a", null, new MenuItemConfig("X", null, null, null)));
        updater.drain();
        assertTrue(((ElementDeque) updater.pending).isEmpty());
        assertEquals("a", toolbar.getMenu().findItem(1).getTitle().toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("StackHeaderCoordinatorLayout");
        // The warning states how many resolved items were dropped; here there is one.
        assertTrue(logs.get(0).msg.contains("Dropping 1 resolved"));
    }

    @Test
    public void duplicatedResolutionFails() {
        // The single request's slot 0 is already filled in results, so resolving index 0 again
        // must throw.
        List batch = Arrays.asList(new MenuItemRequest("a", null, null));
        ResolvedMenuItem[] results = {new ResolvedMenuItem("a", null)};
        try {
            HeaderMenuUpdater.resolveElement(results, updater, batch, new MutableInt(), new MutableBoolean(), 0, null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("[RNScreens] Unexpected duplicated element resolution.", expected.getMessage());
        }
    }
}
