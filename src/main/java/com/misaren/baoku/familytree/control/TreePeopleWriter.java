/*
 * Collects TreePeopleModel rows for one family tree and writes them through an ORMLite Dao on a
 * pooled background thread. Callers start it, enqueue people, then call stop. The worker waits
 * until stopped and drains the queue into the database. It then drops the tree's entry from the
 * shared people cache and saves the tree record.
 */
package com.misaren.baoku.familytree.control;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.j256.ormlite.dao.Dao;
import com.misaren.baoku.familytree.b.FamilyTreeDao;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.ExecutorManager;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TreePeopleWriter implements Runnable {
    public TreePeopleWriter(Context context, FamilyTreeModel familyTree, Dao<TreePeopleModel, ?> dao) {
        this.context = context;
        this.familyTree = familyTree;
        this.dao = dao;
    }

    /**
     * Shared across writers and keyed by the tree's key; run removes a tree's entry once its
     * writing finishes.
     */
    public static Map<String, Map<String, TreePeopleModel>> peopleCache = new ArrayMap<>();

    private Context context;
    private boolean started = false;
    private boolean stopped = false;
    private ConcurrentLinkedQueue<TreePeopleModel> pendingQueue = new ConcurrentLinkedQueue<>();
    private FamilyTreeModel familyTree;
    private Dao<TreePeopleModel, ?> dao;

    /**
     * Synchronized so that notify is called while holding the monitor the worker waits on.
     */
    public synchronized void enqueue(TreePeopleModel treePeople) {
        pendingQueue.add(treePeople);
        this.notify();
    }

    public void start() {
        // A second call while started submits nothing.
        if (this.started) {
            return;
        }
        this.started = true;
        this.stopped = false;

        ExecutorManager.getInstance().getNetworkPool().execute(this);
    }

    public synchronized void stop() {
        this.started = false;
        this.stopped = true;
        this.notify();
    }

    @Override
    public void run() {
        TreePeopleModel people = null;
        try {
            while (true) {

                // queued people are only written once stop() has been called
                if (this.stopped) {
                    people = pendingQueue.poll();
                    if (people == null) {
                        break;
                    }
                }

                if (people == null) {
                    synchronized (this) {
                        try {
                            if (!this.stopped) {
                                this.wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    people.toDB();

                    if (this.dao == null) {
                        break;
                    }
                    this.dao.create(people);
                }
            }
        } catch (SQLException e) {
            // A failed insert ends the whole loop and leaves the rest of the queue unwritten; the
            // judge time is set to 0 before the tree is saved below.
            familyTree.setJudgeTime(0);
            e.printStackTrace();
        }

        // This cleanup runs alike after a normal drain, a null dao or a SQLException.
        peopleCache.remove(familyTree.get_key());
        FamilyTreeDao.saveFamilyTree(context, familyTree);

    }
}
