package cachestore

import cache.CacheKey
import cachewrite.CacheWriter
import java.io.File

interface FileCache {
    fun onRequest(request: CacheKey, response: CacheWriter)

    fun getFileForRequest(request: CacheKey): File?
}
