/*
 * Adds a Glide option that uses the same gender-based no-avatar drawable as both the placeholder
 * and the error image.
 */
package com.misaren.baoku.familytree.control;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.RequestOptions;
import com.misaren.baoku.familytree.R;
import com.misaren.baoku.member.control.UserManager;

/**
 * Glide option for tree members: the no-avatar head that matches the member's gender.
 */
@GlideExtension
public final class TreeGlideExtension {

    private TreeGlideExtension() {
    }

    @GlideOption
    public static RequestOptions genderPlaceholder(RequestOptions options, int gender) {
        // Only GENDER_FEMALE selects the woman drawable; every other value, including unknown
        // ones, gets the man drawable.
        int head = gender == UserManager.GENDER_FEMALE
                ? R.drawable.ft_user_card_no_head_woman : R.drawable.ft_user_card_no_head_man;
        return options.placeholder(head).error(head);
    }
}
