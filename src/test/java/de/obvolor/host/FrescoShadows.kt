package de.obvolor.host

import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import com.facebook.imagepipeline.core.MemoryChunkType
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Fresco native libraries, which this host can't load (they are built for Android):
 * Fresco keeps its encoded images in Java memory and takes its Java code paths instead.
 */
object FrescoShadows {
    @Implements(ImagePipelineConfig::class)
    class Config {
        /**
         * Buffer memory keeps encoded images on the Java heap, so no native memory chunks are
         * asked for.
         */
        @Implementation
        fun getMemoryChunkType(): Int = MemoryChunkType.BUFFER_MEMORY
    }

    @Implements(ImagePipelineExperiments::class)
    class Experiments {
        /**
         * Reporting native code as disabled makes Fresco take its Java paths wherever it checks
         * this flag.
         */
        @Implementation
        fun isNativeCodeDisabled(): Boolean = true
    }
}
