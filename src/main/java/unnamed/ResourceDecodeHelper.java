/*
 * Holds the state of one request to turn a model into a Transcode resource. Callers fill the
 * public fields first. getLoadData then asks the registry's model loaders for load data, and
 * getDecodePaths gathers distinct cache keys from that list. getLoadPath builds or reuses decode
 * steps for a data class, and getTransformation picks the transformation for a resource type. The
 * two list getters build their lists once and return the kept list while their cached flags stay
 * true, so glideContext and model must be set before the first call.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResourceDecodeHelper<Transcode> {
    /**
     * Filled by getLoadData from model, width, height and options, and reused while loadDataCached
     * is true.
     */
    public final List<ModelDataLoader.LoadData<?>> loadDataList = new ArrayList<>();
    /**
     * Distinct source and alternate keys taken from loadDataList, filled by getDecodePaths.
     */
    public final List<CacheKey> decodePaths = new ArrayList<>();
    public boolean prepared;
    /**
     * Once true, the matching getter returns its list as it stands without rebuilding, even if
     * model or size fields change later.
     */
    public boolean loadDataCached;
    public boolean decodePathsCached;

    public ImageLoadContext glideContext;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public ResourceDecodeJob.DiskCacheProvider diskCacheProvider;
    public DecodeOptions options;
    public Map<Class<?>, ResourceTransformation<?>> transformations;
    public Class<Transcode> transcodeClass;
    public boolean throwOnMissingTransformation;
    public CacheKey signature;
    public EngineRequestKey engineKey;
    public BestCacheKey bestCacheKey;

    /**
     * Keeps first-seen order: each load data's source key, then its alternate keys, skipping any
     * key already present by equals. For example, A(source k1, alternates [k2]) and B(source k1,
     * alternates [k3]) give [k1, k2, k3].
     */
    public List<CacheKey> getDecodePaths() {
        if (!this.decodePathsCached) {
            decodePathsCached = true;
            decodePaths.clear();
            List loadDataList = getLoadData();
            int loadDataListSize = loadDataList.size();
            for (int i = 0; i < loadDataListSize; i++) {
                ModelDataLoader.LoadData loadData = (ModelDataLoader.LoadData) loadDataList.get(i);
                if (!decodePaths.contains(loadData.sourceKey)) {
                    decodePaths.add(loadData.sourceKey);
                }
                for (int j = 0; j < loadData.alternateKeys.size(); j++) {
                    if (!decodePaths.contains(loadData.alternateKeys.get(j))) {
                        ((List) decodePaths).add(loadData.alternateKeys.get(j));
                    }
                }
            }
        }
        return decodePaths;
    }

    /**
     * Resolves the load path from dataClass to this helper's resource and transcode classes
     * through the registry's cache.
     */
    public <Data> DataLoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        Registry registry = glideContext.registry;
        Class<?> resourceClass = this.resourceClass;
        Class<Transcode> transcodeClass = this.transcodeClass;
        DataLoadPath loadPath = registry.loadPathCache.get(dataClass, resourceClass, transcodeClass);
        if (registry.loadPathCache == null) {
            throw null;
        }
        // NO_PATHS_SIGNAL marks a combination already found to have no path, so it maps to null
        // without rebuilding.
        if (LoadPathCacheSupport.NO_PATHS_SIGNAL.equals(loadPath)) {
            loadPath = null;
        } else if (loadPath == null) {
            // On a cache miss, it builds one DecodeStep per registered resource class and per
            // transcode class reachable from it; when there are none, the result is null.
            ArrayList decodeSteps = new ArrayList<>();
            for (Class registeredResourceClass : (ArrayList<Class>) (ArrayList) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                for (Class registeredTranscodeClass : (ArrayList<Class>) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)) {
                    List decoders = registry.decoderRegistry.getDecoders(dataClass, registeredResourceClass);
                    Transcoder transcoder = registry.transcoderRegistry.get(registeredResourceClass, registeredTranscodeClass);
                    decodeSteps.add(new DecodeStep(dataClass, registeredResourceClass, registeredTranscodeClass, decoders, transcoder, registry.throwableListPool));
                }
            }
            if (decodeSteps.isEmpty()) {
                loadPath = null;
            } else {
                loadPath = new DataLoadPath<>(dataClass, resourceClass, transcodeClass, decodeSteps, registry.throwableListPool);
            }
            // Stores the outcome, null included, so later calls for the same three classes skip
            // the registry walk.
            registry.loadPathCache.put(dataClass, resourceClass, transcodeClass, loadPath);
        }
        return loadPath;
    }

    public <Z> ResourceTransformation<Z> getTransformation(Class<Z> resourceType) {
        ResourceTransformation<Z> resourceTransformation;
        // Tries an exact key match first, then the first entry whose key is a supertype of
        // resourceType, in the map's iteration order.
        resourceTransformation = (ResourceTransformation<Z>) transformations.get(resourceType);

        if (resourceTransformation == null) {
            for (Map.Entry<Class<?>, ResourceTransformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceType)) {
                    resourceTransformation =
                            (ResourceTransformation<Z>) entry.getValue();
                    break;
                }
            }
        }

        if (resourceTransformation == null) {
            // Throws only when the map is empty and the flag is set; a non-empty map with no
            // match, or an empty map without the flag, falls back to IdentityTransformation.
            if (transformations.isEmpty() && throwOnMissingTransformation) {
                throw new IllegalArgumentException(
                        "Missing transformation for "
                                + resourceType
                                + ". If you wish to"
                                + " ignore unknown resource types, use the optional transformation"
                                + " methods.");
            } else {
                return (ResourceTransformation<Z>) IdentityTransformation.INSTANCE;
            }
        } else {
            return resourceTransformation;
        }
    }

    public ResourceDiskCache getDiskCacheProvider() {
        // Casts to LoadEngine.LazyDiskCacheProvider, so any other provider type fails with
        // ClassCastException.
        return ((LoadEngine.LazyDiskCacheProvider) this.diskCacheProvider).getDiskCache();
    }

    public List<ModelDataLoader.LoadData<?>> getLoadData() {
        if (!this.loadDataCached) {
            loadDataCached = true;
            this.loadDataList.clear();
            List modelLoaders = this.glideContext.registry.getModelLoaders(this.model);
            int modelLoadersSize = modelLoaders.size();

            // Asks each registered loader in order; loaders that return null load data are
            // skipped, so the list can be shorter than the loader list, or empty.
            for (int i = 0; i < modelLoadersSize; i++) {
                ModelDataLoader modelLoader = (ModelDataLoader) modelLoaders.get(i);
                ModelDataLoader.LoadData loadData =
                        modelLoader.buildLoadData(this.model, this.width, this.height, this.options);
                if (loadData != null) {
                    this.loadDataList.add(loadData);
                }
            }
        }
        return this.loadDataList;
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        // Builds and caches the load path as a side effect of the check.
        return getLoadPath(dataClass) != null;
    }
}
