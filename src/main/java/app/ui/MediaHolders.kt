/*
 * Declares singleton holders whose fields each wrap an existing static content lambda from
 * ScopedContentLambda or LabelLambda in a ComposableLambda through composableLambdaInstance.
 * Screens can then pass one shared instance instead of building a new one per composition. Every
 * call gets its own integer key from one run of consecutive values, and the false argument makes
 * the instance untracked. Two fields that wrap the same content, such as searchCloseButton and
 * torrentCloseButton, are still separate instances with their own keys. Because each field is
 * @JvmField on an object, Java code reads it as a plain static field.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The shared button labels and icons of the torrent and media screens, each one of the existing
// static content lambdas wrapped once.

/** The qBittorrent dialogs: their close buttons and the label of the add-link field. */
object QbDialogLabels {
    /** Closes the search dialog. */
    @JvmField val searchCloseButton: ComposableLambda = composableLambdaInstance(1836531201, false, ScopedContentLambda.closeButton)

    /** Closes the message about an added .torrent file. */
    @JvmField val fileAddedOkButton: ComposableLambda = composableLambdaInstance(1836531202, false, ScopedContentLambda.okButton)

    /** Closes the dialog of a torrent (pause / resume / delete). */
    @JvmField val torrentCloseButton: ComposableLambda = composableLambdaInstance(1836531203, false, ScopedContentLambda.closeButton)

    /** Cancels adding a torrent. */
    @JvmField val addCancelButton: ComposableLambda = composableLambdaInstance(1836531204, false, ScopedContentLambda.mediaCancelButton)

    /** "magnet-ссылка или ссылка на торрент". */
    @JvmField val magnetFieldLabel: ComposableLambda = composableLambdaInstance(1836531205, false, LabelLambda.magnetOrLinkLabel)
}

/** The confirm buttons of the TorrServer dialogs. */
object StreamDialogButtons {
    /** Adds the typed stream link. */
    @JvmField val addStreamButton: ComposableLambda = composableLambdaInstance(1836531206, false, ScopedContentLambda.addButton)

    /** Deletes the stream. */
    @JvmField val deleteStreamButton: ComposableLambda = composableLambdaInstance(1836531207, false, ScopedContentLambda.deleteStreamButton)
}

/** The DLNA files screen: the label of the button that loads the list again. */
object MediaFilesLabels {
    /**
     * Wraps the same ScopedContentLambda.retryButton content as ListItemSpecs.retryButton, but as
     * a separate instance under its own key.
     */
    @JvmField val retryButton: ComposableLambda = composableLambdaInstance(1836531208, false, ScopedContentLambda.retryButton)
}

/** The "видео" chip of a media file card. */
object MediaFileCardLabels {
    /**
     * Wraps LabelLambda.videoLabel. This is the only field of its object, so the object is created
     * on the first read of this label.
     */
    @JvmField val chipLabel: ComposableLambda = composableLambdaInstance(1836531209, false, LabelLambda.videoLabel)
}

/** Icons of the media and torrent screens. */
object MediaIcons {
    /** The delete button of a stream. */
    @JvmField val deleteStreamIcon: ComposableLambda = composableLambdaInstance(1836531210, false, ScopedContentLambda.deleteStreamIconButton)

    /** The "+" of the TorrServer screen: add a stream. */
    @JvmField val addStreamIcon: ComposableLambda = composableLambdaInstance(1836531211, false, LabelLambda.addStreamIconLabel)

    /** The "+" of the qBittorrent screen: add a torrent. */
    @JvmField val addTorrentIcon: ComposableLambda = composableLambdaInstance(1836531212, false, LabelLambda.addTorrentIconLabel)
}
