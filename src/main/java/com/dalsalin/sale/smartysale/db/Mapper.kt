package com.dalsalin.sale.smartysale.db

/**
 * The private constructor means instances come only from build or asListMapper.
 */
abstract class Mapper<T, U> private constructor() : (T) -> U {

    // Maps every element with this mapper; a null list maps to an empty one.
    fun asListMapper(): Mapper<List<T>?, List<U>> {
        return object : Mapper<List<T>?, List<U>>() {
            override fun invoke(p1: List<T>?): List<U> {
                return p1.orEmpty().map {
                    // this@Mapper calls the element mapper; a plain invoke here would call this
                    // list mapper again.
                    this@Mapper.invoke(it)
                }
            }

        }
    }

    companion object {
        fun <T, U> build(action: (T) -> U): Mapper<T, U> {
            return object : Mapper<T, U>() {
                override fun invoke(p1: T): U {
                    return action.invoke(p1)
                }
            }
        }
    }

}
