/*
 * Decides, for each avatar view in a drag, whether it may take the dragged relation, and gives
 * visual and event feedback. The target person comes from the view's tag, and the drag's local
 * state is a PersonEditRequest whose type picks one of three checks. Views that fail the check are
 * dimmed when the drag starts and restored when it ends. Views that pass grow while hovered, and
 * on drop they post a new PersonEditRequest on the default EventBus with the type, a mode-specific
 * first party and the target.
 */
package com.misaren.baoku.familytree.control;

import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.misaren.baoku.familytree.bean.PersonEditRequest;
import com.misaren.baoku.familytree.model.TreePeopleModel;

import org.greenrobot.eventbus.EventBus;

public class FamilyTreeDragListener implements View.OnDragListener {
    public static final int MODE_PARENT = 1;//按父/母关系拖到头像上
    public static final int MODE_CHILD = 2;//拖到未注册成员的头像上
    public static final int MODE_PEOPLE = 3;//把成员拖到其他成员的头像上

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Every view with this listener must carry a TreePeopleModel tag, and every drag must be
        // started with a PersonEditRequest as local state, or these casts fail.
        TreePeopleModel dragee = (TreePeopleModel) v.getTag();
        PersonEditRequest request = (PersonEditRequest) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Each stage re-runs the same check, so a view dimmed here is the one restored at
                // ACTION_DRAG_ENDED, as long as the person data does not change mid-drag.
                if (request.type == MODE_PARENT && !canAddParent(dragee, request.owner)) {
                    ViewPropertyAnimator.animate(v).alpha(0.8f).start();
                } else if (request.type == MODE_CHILD && !isUnregistered(dragee)) { //不能给已注册的成员加子女
                    ViewPropertyAnimator.animate(v).alpha(0.8f).start();
                } else if (request.type == MODE_PEOPLE && !canDropOn(request.source, dragee)) {
                    ViewPropertyAnimator.animate(v).alpha(0.8f).start();
                }
                // Returning false for a drag without a text/plain clip takes this view out of the
                // rest of that drag.
                return event.getClipDescription().hasMimeType("text/plain");
            case DragEvent.ACTION_DRAG_ENTERED:
                if (request.type == MODE_PARENT && canAddParent(dragee, request.owner)) {
                    ViewPropertyAnimator.animate(v).scaleX(1.5f).scaleY(1.5f).start();
                } else if (request.type == MODE_CHILD && isUnregistered(dragee)) {
                    ViewPropertyAnimator.animate(v).scaleX(1.5f).scaleY(1.5f).start();
                } else if (request.type == MODE_PEOPLE && canDropOn(request.source, dragee)) {
                    ViewPropertyAnimator.animate(v).scaleX(1.5f).scaleY(1.5f).start();
                }
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                if (request.type == MODE_PARENT && canAddParent(dragee, request.owner)) {
                    ViewPropertyAnimator.animate(v).scaleX(1.0f).scaleY(1.0f).start();
                } else if (request.type == MODE_CHILD && isUnregistered(dragee)) {
                    ViewPropertyAnimator.animate(v).scaleX(1.0f).scaleY(1.0f).start();
                } else if (request.type == MODE_PEOPLE && canDropOn(request.source, dragee)) {
                    ViewPropertyAnimator.animate(v).scaleX(1.0f).scaleY(1.0f).start();
                }
                return true;
            case DragEvent.ACTION_DROP:
                if (request.type == MODE_PARENT && canAddParent(dragee, request.owner)) {  //加父母
                    ViewPropertyAnimator.animate(v).scaleX(1.0f).scaleY(1.0f).start();
                    // For a parent drag the posted request pairs the relation (Father or Mother)
                    // with the target; the other two modes pass contact or source in that place
                    // instead.
                    EventBus.getDefault().post(new PersonEditRequest(request.type, request.owner, dragee));
                } else if (request.type == MODE_CHILD && isUnregistered(dragee)) { //不能给已注册的成员加子女
                    ViewPropertyAnimator.animate(v).scaleX(1.0f).scaleY(1.0f).start();
                    EventBus.getDefault().post(new PersonEditRequest(request.type, request.contact, dragee));
                } else if (request.type == MODE_PEOPLE && canDropOn(request.source, dragee)) { //加父母或子女
                    ViewPropertyAnimator.animate(v).scaleX(1.0f).scaleY(1.0f).start();
                    EventBus.getDefault().post(new PersonEditRequest(request.type, request.source, dragee));
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                if (request.type == MODE_PARENT && !canAddParent(dragee, request.owner)) {
                    ViewPropertyAnimator.animate(v).alpha(1.0f).start();
                } else if (request.type == MODE_CHILD && !isUnregistered(dragee)) { //不能给已注册的成员加子女
                    ViewPropertyAnimator.animate(v).alpha(1.0f).start();
                } else if (request.type == MODE_PEOPLE && !canDropOn(request.source, dragee)) {
                    ViewPropertyAnimator.animate(v).alpha(1.0f).start();
                }

                event.getResult();
                return true;
            default:
        }
        return true;
    }

    //拖动加亲人
    private boolean canAddParent(TreePeopleModel dragee, RelationHelper.RelationType type) {
        // Rejects only when the requested slot is already filled. For example, Mother on a person
        // whose mother id is "m1" gives false, and any relation other than Father or Mother always
        // passes.
        if (type == RelationHelper.RelationType.Father && !TextUtils.isEmpty(dragee.getFatherId())) {    //已有父亲时不能再加父亲
            return false;
        }
        if (type == RelationHelper.RelationType.Mother && !TextUtils.isEmpty(dragee.getMotherId())) {    //已有母亲时不能再加母亲
            return false;
        }
        return true;
    }

    //长按加亲人
    private boolean isUnregistered(TreePeopleModel person) {
        // A person counts as unregistered when the user id is null or empty.
        return TextUtils.isEmpty(person.getUserId());
    }

    private boolean canDropOn(TreePeopleModel dragger, TreePeopleModel dragee) {
        if (dragee.getPostType() == 1) {//postType为1的成员不能作为目标
            return false;
        }
        // TextUtils.equals treats two nulls as equal, so a target with no people id is rejected
        // here when the dragged person has none either; the same holds below for missing parent
        // ids.
        if (TextUtils.equals(dragger.getPeopleId(), dragee.getPeopleId())) { //不能给自己加父母或子女
            return false;
        }
        if (TextUtils.equals(dragger.getFatherId(), dragee.getPeopleId())) { //不能给父亲加父亲或儿女
            return false;
        }
        if (TextUtils.equals(dragger.getMotherId(), dragee.getPeopleId())) { //不能给母亲加母亲或儿女
            return false;
        }
        return true;
    }
}
