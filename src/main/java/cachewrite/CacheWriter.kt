package cachewrite

interface CacheWriter
