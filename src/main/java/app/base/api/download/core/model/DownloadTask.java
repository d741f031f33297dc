/*
 * Holds the state of one download for a binder wrapper to serve: a fixed DownloadInfo, one slot
 * per callback kind filled through plain setters, and ordered listener lists keyed by ChunkType.
 * Listeners are only ever appended, so a listener's index is its insertion position, and callers
 * on the other side of the binder fetch it by that index together with the type's ordinal. None of
 * these methods locks or copies; the callbacks and lists are handed out as the same objects.
 */
package app.base.api.download.core.model;

import app.base.api.download.core.constants.ChunkType;
import app.base.api.download.core.listener.ActionCallback;
import app.base.api.download.core.listener.BooleanCallback;
import app.base.api.download.core.listener.ConditionCallback;
import app.base.api.download.core.listener.DownloadListener;
import app.base.api.download.core.listener.FilterCallback;
import app.base.api.download.core.listener.JsonCallback;
import app.base.api.download.core.listener.NotificationCallback;
import app.base.api.download.core.listener.ProgressCallback;
import app.base.api.download.core.listener.RangeCallback;
import app.base.api.download.core.listener.UriResolver;
import app.base.api.download.core.strategy.LongValueProvider;
import app.base.api.download.core.strategy.SizeFunction;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * One download: its info, one of each callback, and its listeners kept per ChunkType. A getter
 * whose value was never set gives null.
 */
public final class DownloadTask {

    /**
     * Set once. The constructor stores whatever it is given, null included.
     */
    private final DownloadInfo downloadInfo;
    /**
     * Keyed by ChunkType. A type gets its list on its first addListener, so a type with no
     * listeners has no entry rather than an empty list.
     */
    private final Map<ChunkType, List<DownloadListener>> listeners = new EnumMap<>(ChunkType.class);
    /**
     * Each callback kind has a single slot: a second set replaces the first, and setting null
     * clears it.
     */
    private SizeFunction sizeFunction;
    private NotificationCallback notificationCallback;
    private BooleanCallback booleanCallback;
    private ConditionCallback conditionCallback;
    private ProgressCallback progressCallback;
    private FilterCallback filterCallback;
    private LongValueProvider longValueProvider;
    private RangeCallback rangeCallback;
    private JsonCallback jsonCallback;
    private UriResolver uriResolver;
    private ActionCallback actionCallback;

    /**
     * The listener map starts empty; callbacks and listeners are attached afterwards through the
     * setters and addListener.
     */
    public DownloadTask(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public SizeFunction getSizeFunction() {
        return sizeFunction;
    }

    public void setSizeFunction(SizeFunction sizeFunction) {
        this.sizeFunction = sizeFunction;
    }

    public NotificationCallback getNotificationCallback() {
        return notificationCallback;
    }

    public void setNotificationCallback(NotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    public BooleanCallback getBooleanCallback() {
        return booleanCallback;
    }

    public void setBooleanCallback(BooleanCallback booleanCallback) {
        this.booleanCallback = booleanCallback;
    }

    public ConditionCallback getConditionCallback() {
        return conditionCallback;
    }

    public void setConditionCallback(ConditionCallback conditionCallback) {
        this.conditionCallback = conditionCallback;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public FilterCallback getFilterCallback() {
        return filterCallback;
    }

    public void setFilterCallback(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    public LongValueProvider getLongValueProvider() {
        return longValueProvider;
    }

    public void setLongValueProvider(LongValueProvider longValueProvider) {
        this.longValueProvider = longValueProvider;
    }

    public RangeCallback getRangeCallback() {
        return rangeCallback;
    }

    public void setRangeCallback(RangeCallback rangeCallback) {
        this.rangeCallback = rangeCallback;
    }

    public JsonCallback getJsonCallback() {
        return jsonCallback;
    }

    public void setJsonCallback(JsonCallback jsonCallback) {
        this.jsonCallback = jsonCallback;
    }

    public UriResolver getUriResolver() {
        return uriResolver;
    }

    public void setUriResolver(UriResolver uriResolver) {
        this.uriResolver = uriResolver;
    }

    public ActionCallback getActionCallback() {
        return actionCallback;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * Appends, so the first listener added under a type is index 0. The same listener added twice
     * takes two slots and counts twice. A null type throws from EnumMap.put, while a null listener
     * is stored as is.
     */
    public void addListener(ChunkType type, DownloadListener listener) {
        listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
    }

    /**
     * Returns 0 for a type with no list yet, including a null type, because EnumMap.get of null
     * yields null.
     */
    public int getListenerCount(ChunkType type) {
        List<DownloadListener> list = listeners.get(type);
        return list == null ? 0 : list.size();
    }

    /** The first listener of that type. */
    public DownloadListener getListener(ChunkType type) {
        // Goes through the bounds-checked overload with index 0, so a type with no listeners gives
        // null rather than an exception.
        return getListener(type, 0);
    }

    /**
     * Bounds-checked: a type with no listeners, a negative index, or an index at or past the count
     * all give null instead of throwing. With two MAIN listeners, index 1 gives the second and
     * index 2 gives null.
     */
    public DownloadListener getListener(ChunkType type, int index) {
        List<DownloadListener> list = listeners.get(type);
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
