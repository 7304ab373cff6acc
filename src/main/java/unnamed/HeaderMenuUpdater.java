/*
 * Queues batches of toolbar menu-item requests and applies each batch to a screen's header once
 * every item in it is resolved; it also offers helpers for type-parameter nullability and
 * type-node trees. drain peeks the oldest batch, resolves each request directly or by a
 * synchronous or asynchronous registry lookup, and counts the items still outstanding.
 * resolveElement fills the slots; when the count reaches zero after dispatch, it calls
 * applyMenuUpdates and then drains again. applyMenuUpdates removes the batch, pushes each config
 * onto its toolbar item and then commits toggle groups. The untyped fields are cast according to
 * the constructor used: ScreenStackHost and an ElementDeque for menus, or a ResolutionContext for
 * annotationsOf.
 */
package unnamed;

import android.util.Log;
import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class HeaderMenuUpdater {
    /**
     * In the menu role, the ScreenStackHost whose owner's registry serves lookups in drain; the
     * other constructor stores a QualifierResolver here.
     */
    public final Object host;
    /**
     * True while drain has a batch in flight; it is set false only once drain finds the queue
     * empty.
     */
    public boolean busy;
    /**
     * In the menu role, the ScreenStackHost whose owner's header listener receives applied
     * updates; annotationsOf casts it to ResolutionContext.
     */
    public final Object stack;
    /**
     * In the menu role, a FIFO of batches, each a List of MenuItemRequest; drain peeks the head
     * and applyMenuUpdates removes it.
     */
    public final Object pending;
    /**
     * When true, resolveElement records nothing and leaves the count untouched; annotationsOf also
     * hands it to the child dispatcher.
     */
    public boolean jsError;

    public HeaderMenuUpdater(QualifierResolver host, boolean busy, ResolutionContext stack, QualifierTarget pending, boolean jsError) {
        this.host = host;
        this.busy = busy;
        this.stack = stack;
        this.pending = pending;
        this.jsError = jsError;
    }

    public HeaderMenuUpdater(ScreenStackHost host, ScreenStackHost stack) {
        this.host = host;
        this.stack = stack;
        this.pending = new ElementDeque();
    }

    /**
     * Processes batches in order until the queue is empty or a batch waits on asynchronous
     * lookups; in the latter case resolveElement applies that batch and calls drain again.
     */
    public void drain() {
        while (true) {
            ElementDeque queue = (ElementDeque) this.pending;
            // Peeks without removing, so the batch stays at the head while lookups finish.
            List batch = (List) (queue.isEmpty() ? null : queue.elements[queue.head]);
            if (batch == null) {
                this.busy = false;
                return;
            }
            this.busy = true;

            // Slots are indexed by request position, so results keep batch order whatever order
            // they complete in.
            final ResolvedMenuItem[] results = new ResolvedMenuItem[batch.size()];
            final MutableInt remaining = new MutableInt();
            remaining.value = batch.size();
            // Stays true while the batch is being dispatched, so synchronous resolutions don't apply it early
            final MutableBoolean resolving = new MutableBoolean();
            resolving.value = true;
            Iterator iter = batch.iterator();
            int idx = 0;
            while (iter.hasNext()) {
                Object obj = iter.next();
                final int i = idx;
                idx++;

                final MenuItemRequest elem = (MenuItemRequest) obj;
                ElementSource resolve = elem.source;
                // A request without a source already carries its config and is resolved on the
                // spot.
                if (resolve == null) {
                    resolveElement(results, this, batch, remaining, resolving, i, elem.config);
                    continue;
                }

                ScreenStackHost stackHost = (ScreenStackHost) this.host;
                ElementResolution resolution = new ElementResolution(i, elem, results, this, batch, remaining, resolving);
                ElementRegistry registry = stackHost.owner.registry;
                String directKey = resolve.directKey;
                String deferredKey = resolve.deferredKey;
                ResolutionCallback callback = new ResolutionCallback(0, resolution);
                // directKey wins when both keys are set; with neither key, the callback gets null.
                if (directKey != null) {
                    callback.invoke(SyncElementLookup.find(registry, directKey));
                } else if (deferredKey != null) {
                    AsyncElementLookup.find(registry, deferredKey, callback);
                } else {
                    callback.invoke(null);
                }
            }

            resolving.value = false;
            // Example: three requests, two direct and one deferred still pending, leave remaining
            // at 1, so the loop breaks with busy still true; an empty batch leaves 0 and is
            // applied and skipped at once.
            if (remaining.value <= 0) {
                applyMenuUpdates(this, results);
                continue;
            }
            break;
        }
    }

    /**
     * Removes the finished batch, applies each resolved config to the matching toolbar menu item,
     * and commits every toggle group that was touched.
     */
    public static final void applyMenuUpdates(HeaderMenuUpdater updater, ResolvedMenuItem[] results) {
        ((ElementDeque) updater.pending).removeFirst();

        ScreenStackHost stackHost = (ScreenStackHost) updater.stack;
        ArrayList result = new ArrayList(results.length);
        for (ResolvedMenuItem resolved : results) {
            // Any unfilled slot aborts the whole batch rather than applying part of it.
            if (resolved == null) {
                Failures.illegalState("Required value was null.");
                return;
            }
            result.add(resolved);
        }

        HeaderStateListener headerState = stackHost.owner.headerListener;
        if (headerState == null) {
            return;
        }
        StackHeaderScreen screenScope = ((ScreenHeaderListener) headerState).screen;
        HeaderView presentation = screenScope.header;
        MaterialToolbar toolbar = presentation != null ? presentation.getToolbar() : null;
        if (toolbar == null) {
            Log.w("StackHeaderCoordinatorLayout", "[RNScreens] Dropping " + result.size() + " resolved toolbar menu update(s): the header toolbar is not currently attached (header hidden or detached).");
            return;
        }

        // Collects each toggle group once, in first-seen order; for example, items a and b both in
        // group g give a single commit for g, made only after all items are applied.
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : result) {
            ResolvedMenuItem pair = (ResolvedMenuItem) element;

            String itemId = pair.id;
            MenuItemConfig payload = pair.config;

            Map menuItemIds = screenScope.menuItemIds;
            // Maps the request's string id to the numeric id the toolbar menu uses; the toggle
            // below is handled even when no item is found.
            Integer menuId = (Integer) menuItemIds.get(itemId);
            if (menuId != null) {
                MenuItem menuItem = toolbar.getMenu().findItem(menuId.intValue());
                if (menuItem != null) {
                    MenuItemApplicator.apply(toolbar, menuItem, payload);
                } else {
                    Log.e("StackHeaderApplicator", "[RNScreens] Unable to find menu element.");
                }
            } else {
                Log.e("StackHeaderApplicator", "[RNScreens] Unable to find menu element.");
            }

            Boolean toggle = payload.toggle;
            if (toggle != null) {
                String group = screenScope.applyToggle(toolbar, itemId, toggle);
                if (group != null) {
                    set.add(group);
                }
            }
        }

        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            String group = (String) iter.next();
            screenScope.commitToggleGroup(toolbar, group);
        }
    }

    /**
     * Stores one resolved config and, if it was the last outstanding one outside the dispatch
     * loop, applies the batch and resumes draining.
     */
    public static final void resolveElement(
            ResolvedMenuItem[] results,
            HeaderMenuUpdater updater,
            List list,
            MutableInt remaining,
            MutableBoolean resolving,
            int i,
            MenuItemConfig payload) {
        // A slot may be filled only once per batch.
        if (results[i] != null) {
            RuntimeFaults.fail("[RNScreens] Unexpected duplicated element resolution.");
            return;
        }

        if (updater.jsError) {
            return;
        }

        String key = ((MenuItemRequest) list.get(i)).id;
        results[i] = new ResolvedMenuItem(key, payload);

        // The count drops even during dispatch, but the batch is applied here only after dispatch
        // ends; a synchronous last result reaches 0 while resolving is still true and is left to
        // drain's own check, so the batch is not applied twice.
        int remainingAfter = --remaining.value;
        if (remainingAfter != 0 || resolving.value) {
            return;
        }

        applyMenuUpdates(updater, results);
        updater.drain();
    }

    /**
     * Only lazy type parameters are examined; returns null when the bounds are empty or all
     * skippable, otherwise NULLABLE when every considered bound is nullable and NOT_NULL when any
     * is not.
     */
    public static NullabilityInfo upperBoundNullability(TypeParameterMarker typeParameter) {
        List list;
        if (typeParameter instanceof LazyTypeParameter) {
            List upperBounds = ((AbstractTypeParameter) typeParameter).getUpperBounds();
            if (upperBounds.isEmpty()) {
                return null;
            }
            Iterator iter = upperBounds.iterator();
            while (iter.hasNext()) {
                // This only checks that at least one bound is not skippable; the first such bound
                // triggers a decision for the whole list.
                if (!TypeChecks.isSkippableBound((TypeMarker) iter.next())) {
                    boolean known = false;
                    for (Object bound : upperBounds) {
                        if (nullabilityOf((TypeMarker) bound) != null) {
                            known = true;
                            break;
                        }
                    }
                    // If any bound has a definite nullability, the bounds are used as they are;
                    // otherwise each bound is swapped for its replacement, or dropped if it has
                    // none.
                    if (known) {
                        list = upperBounds;
                    } else {
                        boolean found = false;
                        for (Object bound : upperBounds) {
                            if (TypeReplacements.find((ResolvedType) bound) != null) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            return null;
                        }
                        List replaced = new ArrayList();
                        for (Object bound : upperBounds) {
                            ResolvedType replacement = TypeReplacements.find((ResolvedType) bound);
                            if (replacement != null) {
                                replaced.add(replacement);
                            }
                        }
                        list = replaced;
                    }

                    boolean allNullable = true;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!TypeChecks.isNullable((TypeMarker) iterator.next())) {
                            allNullable = false;
                            break;
                        }
                    }
                    Nullability result = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
                    // The flag is true exactly when the replaced list was used, since only then is
                    // list a different object.
                    return new NullabilityInfo(result, list != upperBounds);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Returns NULLABLE if the lower bound (or the type itself when not flexible) is marked
     * nullable, null if only the upper bound is, and NOT_NULL if neither; for example, an unmarked
     * non-flexible type gives NOT_NULL.
     */
    public static Nullability nullabilityOf(TypeMarker type) {
        FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
        SimpleType bound = null;
        if (flexible != null) {
            bound = TypeSystemOps.lowerBound(flexible);
        }
        if (bound == null) {
            bound = TypeSystemOps.asSimpleType(type);
        }
        if (TypeSystemOps.isMarkedNullable(bound)) {
            return Nullability.NULLABLE;
        }
        FlexibleType flexible2 = TypeSystemOps.asFlexibleType(type);
        bound = null;
        if (flexible2 != null) {
            bound = TypeSystemOps.upperBound(flexible2);
        }
        if (bound == null) {
            bound = TypeSystemOps.asSimpleType(type);
        }
        return TypeSystemOps.isMarkedNullable(bound) ? null : Nullability.NOT_NULL;
    }

    /**
     * Builds a root node from the type and from qualifiers merged from the context defaults and
     * the type's annotations, then returns that node followed by all its descendants in pre-order.
     */
    public ArrayList annotationsOf(TypeMarker type) {
        ResolutionContext context = (ResolutionContext) this.stack;
        QualifierDefaults value = (QualifierDefaults) context.defaultQualifiers.getValue();
        ResolverComponents components = context.components;
        QualifierDefaults qualifiers = components.qualifierExtractor.extract(value, ((ResolvedType) type).getAnnotations());
        TypeNode root = new TypeNode(type, qualifiers, null);
        TaggedDispatcher childrenOf = new TaggedDispatcher(3, new ArgumentHolder(this.jsError, context.visitor));
        ArrayList list = new ArrayList(1);
        collectTree(root, list, childrenOf);
        return list;
    }

    /**
     * Depth-first pre-order walk: each node is added before its children, and a null child result
     * marks a leaf; recursion depth equals tree depth.
     */
    public static void collectTree(
            Object root,
            ArrayList result,
            TaggedDispatcher childrenOf) {
        result.add(root);

        Iterable children = (Iterable) childrenOf.invoke(root);
        if (children != null) {
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                collectTree(iter.next(), result, childrenOf);
            }
        }
    }
}
