/*
 * Builds a styled SpannableStringBuilder one text segment at a time through a fluent chain started
 * by builder. Setter calls only record pending style values on the SpanBuilder. Both append and
 * build run applyPendingSpans, which appends the pending text to the shared output, sets a span
 * over exactly that new range for each recorded style, and then clears the recorded styles. Styles
 * therefore belong to the segment passed most recently, either the builder argument or the
 * previous append, and must be set before the next append. For example,
 * builder("Hi").setBold().append(" you").setUnderline().build() makes "Hi" bold over 0..2 and
 * underlines " you" over 2..6.
 */
package com.misaren.baselibrary.control;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * Holds only the static factory; the private constructor throws, so even a reflective call cannot
 * create an instance.
 */
public class SpanUtils {
    private SpanUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Starts a chain whose first segment is text; no span is applied to it until append or build
     * is called.
     */
    public static SpanBuilder builder(@NonNull CharSequence text) {
        return new SpanBuilder(text);
    }

    /**
     * Mutable chain object: text is the pending segment, the other fields are styles waiting for
     * it, and builder holds everything already committed.
     */
    public static class SpanBuilder {

        private CharSequence text;
        /**
         * Flags passed to most setSpan calls for the pending segment; applyPendingSpans restores
         * SPAN_EXCLUSIVE_EXCLUSIVE after each commit, so setFlags affects one segment only.
         */
        private int spanFlags;
        /**
         * Color fields hold noColor while unset and are compared against it in applyPendingSpans,
         * so any other int counts as a chosen color.
         */
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;

        // Sentinel value meaning "no color set"
        private int noColor = 0x12000000;

        /**
         * The has* booleans mark that the paired values were set, because their defaults of 0
         * could not otherwise be told apart from a real margin or gap.
         */
        private boolean hasLeadingMargin;
        private int leadingFirst;
        private int leadingRest;

        @ColorInt
        private int quoteColor;

        private boolean hasBullet;
        private int bulletGap;
        private int bulletColor;

        /**
         * Both proportions use -1 for unset, and applyPendingSpans skips the span while the value
         * is -1.
         */
        private float relativeSize;
        private float scaleX;

        private boolean strikethrough;
        private boolean underline;

        private boolean superscript;
        private boolean subscript;

        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String typeface;

        private Layout.Alignment alignment;

        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;

        private ClickableSpan clickSpan;
        private String url;

        private Bitmap bitmap;
        private boolean hasBitmap;
        private Drawable drawable;
        private boolean hasDrawable;
        private Uri uri;
        private boolean hasUri;
        private @DrawableRes
        int resId;
        private boolean hasResId;

        /**
         * Committed output; the pending text is not in it until applyPendingSpans runs.
         */
        private SpannableStringBuilder builder;

        /**
         * Starts with no styles pending and an empty output; text becomes the first segment.
         */
        private SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = noColor;
            backgroundColor = noColor;
            quoteColor = noColor;
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * Expects Spannable SPAN_* flag values; QuoteSpan and BulletSpan ignore this value and are
         * set with flags 0.
         */
        public SpanBuilder setFlags(int flags) {
            spanFlags = flags;
            return this;
        }

        public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public SpanBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SpanBuilder setQuoteColor(@ColorInt int color) {
            quoteColor = color;
            return this;
        }

        /**
         * Values go to LeadingMarginSpan.Standard: first indents the first line of each paragraph,
         * rest indents the lines after it.
         */
        public SpanBuilder setLeadingMargin(int first, int rest) {
            leadingFirst = first;
            leadingRest = rest;
            hasLeadingMargin = true;
            return this;
        }

        /**
         * Gap and color are passed unchanged to BulletSpan when the segment is committed.
         */
        public SpanBuilder setBullet(int gapWidth, int color) {
            bulletGap = gapWidth;
            bulletColor = color;
            hasBullet = true;
            return this;
        }

        /**
         * Multiplies the text size of the segment; for example, 1.5 draws it at one and a half
         * times the surrounding size.
         */
        public SpanBuilder setRelativeSize(float proportion) {
            relativeSize = proportion;
            return this;
        }

        /**
         * Stretches glyph width only; 2 doubles the width while the height stays the same.
         */
        public SpanBuilder setScaleX(float proportion) {
            scaleX = proportion;
            return this;
        }

        public SpanBuilder setStrikethrough() {
            strikethrough = true;
            return this;
        }

        public SpanBuilder setUnderline() {
            underline = true;
            return this;
        }

        public SpanBuilder setSuperscript() {
            superscript = true;
            return this;
        }

        public SpanBuilder setSubscript() {
            subscript = true;
            return this;
        }

        public SpanBuilder setBold() {
            bold = true;
            return this;
        }

        public SpanBuilder setItalic() {
            italic = true;
            return this;
        }

        /**
         * Independent of setBold and setItalic: setting all three adds three StyleSpans over the
         * same range.
         */
        public SpanBuilder setBoldItalic() {
            boldItalic = true;
            return this;
        }

        /**
         * The string is a font family name handed to TypefaceSpan; null means none is pending.
         */
        public SpanBuilder setTypeface(@Nullable String typeface) {
            this.typeface = typeface;
            return this;
        }

        public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public SpanBuilder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        public SpanBuilder setDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            hasDrawable = true;
            return this;
        }

        public SpanBuilder setUri(@NonNull Uri uri) {
            this.uri = uri;
            hasUri = true;
            return this;
        }

        public SpanBuilder setDrawableRes(@DrawableRes int id) {
            resId = id;
            hasResId = true;
            return this;
        }

        /**
         * The given instance is set as the span directly; a null clickSpan or url means none is
         * pending.
         */
        public SpanBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        /**
         * Radius and style go into a new BlurMaskFilter, wrapped in a MaskFilterSpan, when the
         * segment is committed.
         */
        public SpanBuilder setBlurMask(float radius, BlurMaskFilter.Blur style) {
            blurRadius = radius;
            blurStyle = style;
            hasBlur = true;
            return this;
        }

        /**
         * Commits the current segment with its styles before replacing it, so styles set after
         * this call apply to the new text.
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            applyPendingSpans();
            this.text = text;
            return this;
        }

        /**
         * Commits the last pending segment and returns the shared output; each call appends text
         * again, so build belongs once at the end of the chain.
         */
        public SpannableStringBuilder build() {
            applyPendingSpans();
            return builder;
        }

        /**
         * Computes the new segment's range from the output length before and after appending: with
         * 2 characters committed and " you" pending, every span here covers 2..6. Each style field
         * is reset right after use so it cannot carry into the next segment.
         */
        private void applyPendingSpans() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != noColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = noColor;
            }
            if (backgroundColor != noColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = noColor;
            }
            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingFirst, leadingRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }

            // Quote and bullet spans take flags 0 instead of spanFlags.
            if (quoteColor != noColor) {
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = noColor;
            }
            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                hasBullet = false;
            }

            // Exact comparison with the -1 sentinel; any other proportion, including 0, adds the
            // span.
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }

            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            // Typeface and alignment use null as their unset value.
            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, end, spanFlags);
                typeface = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }

            // A custom ClickableSpan and a URLSpan may both cover the same range when both were
            // set.
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }
            // Flags go back to the default after every commit, whatever setFlags chose.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}
