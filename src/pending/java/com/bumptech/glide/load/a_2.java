/*
 * Asks a list of image header parsers, in order, for an image's EXIF orientation (a) or its format
 * (b) and returns the first definite answer. Streams without mark support are wrapped so they can
 * be rewound. The stream is marked with a 5 MiB read limit and reset after each parser, even one
 * that throws, so every parser starts reading from the same position.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pool.ArrayPool;

import stream.MarkableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class a_2 {
    public static int a(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool arrayPool) throws IOException {
        // A null stream gives -1, the same result as no parser knowing the orientation.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, arrayPool);
        }
        // each parser reads from the marked position and the stream is rewound afterwards
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = -1;
        int index = 0;
        while (index < size) {
            ImageHeaderParser imageHeaderParser = list.get(index);
            int parsedOrientation;
            try {
                parsedOrientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
            } finally {
                inputStream.reset();
            }
            // The first answer other than -1 wins and later parsers are skipped; with parsers
            // answering -1 then 6, the result is 6 after two resets.
            if (parsedOrientation != -1) {
                return parsedOrientation;
            }
            index++;
        }
        return orientation;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool arrayPool) throws IOException {
        // With no stream, or when every parser answers UNKNOWN, the result is UNKNOWN.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser imageHeaderParser = list.get(index);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
