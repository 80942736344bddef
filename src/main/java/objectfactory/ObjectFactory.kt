package objectfactory

import java.util.TreeMap

interface ObjectFactory {
    fun createMap(): TreeMap<Any, Any>
}
