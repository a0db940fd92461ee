/*
 * Provides the calling thread's ThreadLocalRandom as this RandomProvider's Random.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.random.RandomProvider

class ThreadLocalRandomProvider : RandomProvider(){
    override fun provideRandom(): Random = ThreadLocalRandom.current()
}
