package cache

interface CacheKey
