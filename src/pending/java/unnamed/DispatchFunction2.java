/*
 * Packs many two-argument callbacks into one class, chosen by the kind code fixed at construction.
 * invoke() switches on kind and casts its two arguments to what that case needs. Several kinds are
 * fold steps over coroutine context elements, with obj as the accumulator and obj2 as the element.
 * Others compare values, compute a retry deadline, look up serializers, or are no-op callbacks
 * that check a non-null first argument and return UnitValue. The casts are unchecked, so a caller
 * must pass the types the chosen kind expects or get a ClassCastException.
 */
package unnamed;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.model.tmdb.TMDBSeason;
import com.quadevex.ps.ui.details.DetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.reflect.KClass;

public final class DispatchFunction2 implements Function2Type {
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    /**
     * Any instance built from a retry configuration gets kind 15, the backoff delay; the
     * configuration itself is not stored.
     */
    public DispatchFunction2(RetryConfig retryConfig) {
        this.kind = 15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        SlotValue slotValue2;
        int i = this.kind;
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                atomicIntegerFieldUpdater = ChannelState.updater;
                return new ChannelState.Entry<>(obj, obj2);
            case 1:
                // Fold step that appends each SlotValue element to the table. The value from
                // attach(owner) and the element itself go into parallel arrays at index count,
                // then count grows by one. Other elements leave the table unchanged, and the
                // arrays must have room for every SlotValue folded in.
                SlotTable slotTable = (SlotTable) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof SlotValue) {
                    SlotValue slotValue5 = (SlotValue) element;
                    Object attach = slotValue5.attach(slotTable.owner);
                    Object[] objArr = slotTable.values;
                    int i2 = slotTable.count;
                    objArr[i2] = attach;
                    SlotValue[] entries = slotTable.entries;
                    slotTable.count = i2 + 1;
                    entries[i2] = slotValue5;
                }
                return slotTable;
            case 2:
                String str = (String) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Joins element strings with ", ": an empty accumulator and element A give "A",
                // then "A" and element B give "A, B".
                if (str.length() != 0) {
                    return str + ", " + element2;
                }
                return element2.toString();
            case 3:
                atomicIntegerFieldUpdater = ChannelState.updater;
                return obj;
            case 4:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                CoroutineContext minusKey = coroutineContext.minusKey(element3.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return element3;
                }
                InterceptorElement.InterceptorKey interceptorKey = InterceptorElement.InterceptorKey.INSTANCE;
                InterceptorElement interceptorElement = (InterceptorElement) minusKey.get(interceptorKey);
                if (interceptorElement == null) {
                    return new CombinedContext(element3, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                if (minusKey2 == emptyContext) {
                    return new CombinedContext(interceptorElement, element3);
                }
                return new CombinedContext(interceptorElement, new CombinedContext(element3, minusKey2));
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Becomes true once any folded element is a ScopedElement, and stays true
                // afterwards.
                if (booleanValue || (element4 instanceof ScopedElement)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 6:
                CoroutineContext coroutineContext2 = (CoroutineContext) obj;
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                // A ScopedElement contributes its scopedContext() instead of itself.
                if (element5 instanceof ScopedElement) {
                    return coroutineContext2.plus(((ScopedElement) element5).scopedContext());
                }
                return coroutineContext2.plus(element5);
            case 7:
                // Kinds 7 to 10, 12 and 16 only check that the first argument is non-null, unbox
                // the second and return UnitValue; unboxing a null Integer throws
                // NullPointerException.
                DebridFileItem fileItem = (DebridFileItem) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(fileItem, "<unused var>");
                return unitValue;
            case 8:
                TMDBSeason season = (TMDBSeason) obj;
                ((Integer) obj2).intValue();
                int i3 = DetailsFragment.cn;
                Intrinsics.checkNotNullParameter(season, "<unused var>");
                return unitValue;
            case 9:
                ContentItem detailsItem = (ContentItem) obj;
                ((Integer) obj2).intValue();
                int i4 = DetailsFragment.cn;
                Intrinsics.checkNotNullParameter(detailsItem, "<unused var>");
                return unitValue;
            case 10:
                ContentItem detailsItem2 = (ContentItem) obj;
                ((Integer) obj2).intValue();
                int i5 = DetailsFragment.cn;
                Intrinsics.checkNotNullParameter(detailsItem2, "<unused var>");
                return unitValue;
            case 11:
                // Null-safe equality; two nulls compare equal.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 12:
                ContentItem item = (ContentItem) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(item, "<unused var>");
                return unitValue;
            case 13:
                TwoTuple twoTuple = (TwoTuple) obj;
                TwoTuple twoTuple2 = (TwoTuple) obj2;
                // Two pairs match when their second items have equal ids and equal titles. A
                // missing item counts as a null id and a null title, so two pairs without items
                // are equal.
                ContentItem contentItem = (ContentItem) twoTuple.second;
                Integer valueOf = contentItem != null ? Integer.valueOf(contentItem.getId()) : null;
                ContentItem contentItem2 = (ContentItem) twoTuple2.second;
                if (Intrinsics.areEqual(valueOf, contentItem2 != null ? Integer.valueOf(contentItem2.getId()) : null)) {
                    if (Intrinsics.areEqual(contentItem != null ? contentItem.getTitle() : null, contentItem2 != null ? contentItem2.getTitle() : null)) {
                        z = true;
                    }
                }
                if (contentItem != null) {
                    contentItem.getTitle();
                }
                if (contentItem2 != null) {
                    contentItem2.getTitle();
                }
                return Boolean.valueOf(z);
            case 14:
                Intrinsics.checkNotNullParameter((ReceiverScope) obj, "<this>");
                Intrinsics.checkNotNullParameter((HttpRequestBuilder) obj2, "it");
                return unitValue;
            case 15:
                DelayScope delayMillis = (DelayScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // Attempt 1 waits 1000 ms and attempt 3 waits 4000 ms; attempt 7 would be 64000 ms
                // and is capped to 60000, and attempt 0 gives 500 ms. The result is an absolute
                // deadline: the current clock time plus that delay.
                Intrinsics.checkNotNullParameter(delayMillis, "$this$delayMillis");
                // exponential backoff: 2^(attempt - 1) seconds, capped at 60 seconds
                long min = Math.min((long) (Math.pow(2.0d, intValue - 1) * 1000L), 60000L);
                return TimeSource.clock.now() + min;
            case 16:
                ContentRow contentRow = (ContentRow) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(contentRow, "<unused var>");
                return unitValue;
            case 17:
                // Adds one to the integer accumulator, which must be a non-null Integer.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 18:
                KClass kClass = (KClass) obj;
                List list = (List) obj2;
                TypeCheckContext typeCheckContext = TypeCheckers.INSTANCE;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // checkNotNull makes a null list from collect$default fail at once, before any
                // serializer lookup.
                ArrayList collect$default = SerializerLookup.collect$default(LookupModule.INSTANCE, list, true);
                Intrinsics.checkNotNull(collect$default);
                // Kind 18 returns the cached serializer as found, possibly null; kind 19 below
                // uses provider mode 1 and wraps a non-null result with SerializerHelper.wrap.
                return SerializerLookup.findCachedSerializer(kClass, collect$default, new TypeArgumentsProvider(0, list));
            case 19:
                KClass kClass2 = (KClass) obj;
                List list2 = (List) obj2;
                TypeCheckContext typeCheckContext2 = TypeCheckers.INSTANCE;
                Intrinsics.checkNotNullParameter(kClass2, "clazz");
                Intrinsics.checkNotNullParameter(list2, "types");
                ArrayList collect$default2 = SerializerLookup.collect$default(LookupModule.INSTANCE, list2, true);
                Intrinsics.checkNotNull(collect$default2);
                DualAccessor findCachedSerializer = SerializerLookup.findCachedSerializer(kClass2, collect$default2, new TypeArgumentsProvider(1, list2));
                if (findCachedSerializer != null) {
                    return SerializerHelper.wrap(findCachedSerializer);
                }
                return null;
            case 20:
                CoroutineContext.Element element6 = (CoroutineContext.Element) obj2;
                if (element6 instanceof SlotValue) {
                    // A null or non-Integer accumulator counts as 1. An accumulator of 0 returns
                    // the SlotValue element itself; otherwise the count goes up by one, so 1
                    // becomes 2. Elements that are not SlotValue pass the accumulator through
                    // unchanged.
                    Integer integer = obj instanceof Integer ? (Integer) obj : null;
                    int intValue2 = integer != null ? integer.intValue() : 1;
                    if (intValue2 == 0) {
                        return element6;
                    }
                    return Integer.valueOf(intValue2 + 1);
                }
                return obj;
            default:
                // Any other kind keeps the first SlotValue seen: a non-null accumulator wins, else
                // the element is taken if it is a SlotValue, else the result is null.
                SlotValue slotValue6 = (SlotValue) obj;
                CoroutineContext.Element element7 = (CoroutineContext.Element) obj2;
                if (slotValue6 != null) {
                    slotValue2 = slotValue6;
                } else if (element7 instanceof SlotValue) {
                    slotValue2 = (SlotValue) element7;
                } else {
                    slotValue2 = null;
                }
                return slotValue2;
        }
    }
}
