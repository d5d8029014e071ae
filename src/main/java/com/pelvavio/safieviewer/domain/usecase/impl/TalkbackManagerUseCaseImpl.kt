/*
 * Streams microphone audio over a talkback WebSocket, either as AAC frames with ADTS headers at 48
 * kHz or as raw 16-bit mono PCM at 8 kHz. openWebSocket sets the recording flag, stores the codec
 * choice and starts the socket. When the socket reports ready, the matching capture loop runs
 * inside that callback until closeWebSocket clears the flag. Socket closing and failure events are
 * forwarded to the listener registered through setup, which teardown clears.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import com.pelvavio.safieviewer.domain.model.TalkbackWebSocket
import com.pelvavio.safieviewer.domain.usecase.TalkbackManagerUseCase
import java.io.IOException
import app.di3.AppSettingsRepository
import zl.i_2

/**
 * Talkbackを制御するUsecase
 *
 */
class TalkbackManagerUseCaseImpl(
    private val talkbackRepository: AppSettingsRepository
) : TalkbackManagerUseCase {

    companion object {
        /**
         * BYTES_PER_SEC is 48000 samples per second times 2 bytes for mono 16-bit PCM, so it turns
         * a PCM byte count into microseconds; SEND_SPAN is in microseconds, so one second of
         * encoded audio.
         */
        private const val BYTES_PER_SEC = 96000
        private const val SEND_SPAN = 1000000
        private const val SAMPLING_RATE_AAC = 48000
        private const val SAMPLING_RATE_LPCM = 8000
    }

    /** 使用するコーデック */
    private lateinit var mCodec: String
    /** 録音中か */
    @Volatile
    private var isRecording: Boolean = false
    /** 音声を取得するデバイス */
    private lateinit var record: AudioRecord

    /**
     * [TalkbackWebSocket] を使ってデータを送受信する
     *
     * @property onReady Socket接続時のコールバック
     * @property onClosing Socket切断時のコールバック
     * @property onFailure エラー時のコールバック
     */
    private val talkbackWebSocket = TalkbackWebSocket(object : TalkbackWebSocket.SocketListener {
        // The capture loop runs in this callback and only returns once isRecording is false; any
        // codec string other than "aac" selects LPCM.
        override fun onReady() {
            if (mCodec == "aac") {
                processAAC()
            } else {
                processLPCM()
            }
        }

        override fun onClosing(code: Int) {
            listener?.onClosing(code)
        }

        override fun onFailure() {
            listener?.onFailure()
        }
    })

    /**
     *  AACヘッダー情報を生成する
     *
     *  @param bs 更新するByteArray
     *  @param offset 始点
     *  @param frameLength データ長
     */
    private fun fillAdtsHeader(bs: ByteArray, offset: Int, frameLength: Int) {
        // Profile 2 is written as profile-1 in the header's two profile bits, and channelConfig 1
        // is split so its top bit lands in byte 2 and its low two bits in byte 3.
        val profile = 2
        val channelConfig = 1

        bs[offset + 0] = 0xFF.toByte()
        bs[offset + 1] = 0xF9.toByte()
        bs[offset + 2] = (((profile - 1) shl 6) + (3 shl 2) + (channelConfig shr 2)).toByte()
        // The 13-bit frame length, including the 7 header bytes, is spread over bytes 3 to 5; for
        // 207, byte 3 gets 0 from it, byte 4 is 207 shr 3 = 25 and byte 5 is (7 shl 5) + 0x1F =
        // 255.
        bs[offset + 3] = (((channelConfig and 3) shl 6) + (frameLength shr 11)).toByte()
        bs[offset + 4] = ((frameLength and 0x7FF) shr 3).toByte()
        bs[offset + 5] = (((frameLength and 7) shl 5) + 0x1F).toByte()
        bs[offset + 6] = 0xFC.toByte()
    }

    /**
     * 録音した音声をAACでエンコードして送信する
     */
    private fun processAAC() {
        // Create encoder
        var codec: MediaCodec = try {
            MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        // Create format
        val format = MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC,
            SAMPLING_RATE_AAC,
            1)
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64000)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,
            MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()

        // Start recording
        val minBufferSize =
            AudioRecord.getMinBufferSize(SAMPLING_RATE_AAC, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT)
        record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLING_RATE_AAC,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            minBufferSize * 2) // arbitrarily double the min size
        record.startRecording()

        // Push into buffers
        val byteArray = ByteArray(format.getInteger(MediaFormat.KEY_BIT_RATE) * 2 / 8)
        val buffer = MediaCodec.BufferInfo()
        var pcmLen = 0
        var sendLen = 0
        while (isRecording) {
            var available: Int
            // A timeout of -1 blocks until the encoder frees an input buffer.
            val index = codec.dequeueInputBuffer(-1)
            if (index >= 0) {
                val inputBuffer = codec.getInputBuffer(index)!!
                available = record.read(inputBuffer, inputBuffer.capacity())
                if (available < 0) {
                    break
                }
                pcmLen += available
                // Despite the name, this is a presentation time in microseconds, counted from the
                // PCM bytes read since the last reset; 9600 bytes give 9600 * 1000000 / 96000 =
                // 100000 µs.
                val numSamples =
                    pcmLen.toLong() * 1000000 / BYTES_PER_SEC // dirty hardcode
                // If recording stopped during the read, this last buffer is flagged as end of
                // stream.
                val flag = if (isRecording) 0 else MediaCodec.BUFFER_FLAG_END_OF_STREAM
                codec.queueInputBuffer(index, 0, available, numSamples, flag)
            }
            var totalTime: Long = 0
            // 出力がある間、またはフォーマット変更通知の間は取り出しを続ける
            do {
                // A timeout of 0 polls without waiting; draining continues while frames or a
                // format-change notice arrive and stops on any other negative code.
                val outputIndex = codec.dequeueOutputBuffer(buffer, 0)
                if (outputIndex >= 0) {
                    // Each frame gets its 7-byte header written directly ahead of its payload,
                    // with sendLen tracking the fill level.
                    fillAdtsHeader(byteArray, sendLen, buffer.size + 7)
                    sendLen += 7
                    val outputBuffer = codec.getOutputBuffer(outputIndex)!!
                    outputBuffer.position(buffer.offset)
                    outputBuffer.get(byteArray, sendLen, buffer.size)
                    sendLen += buffer.size
                    codec.releaseOutputBuffer(outputIndex, false)
                    totalTime = buffer.presentationTimeUs
                }
            } while (outputIndex >= 0 || outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
            // totalTime is reset every pass, so a send happens only when a frame drained in this
            // pass reaches one second, or when recording has stopped.
            if (SEND_SPAN <= totalTime || !isRecording) {
                if (sendLen > 0) {
                    val byteString = pl.i_2.m(byteArray, 0, sendLen)
                    sendMessage(byteString)
                    // The encoder is released and recreated after each send so its timestamps
                    // start again at zero along with pcmLen.
                    codec.release()
                    try {
                        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        // The old codec is already released here, so only the recorder is cleaned
                        // up before returning.
                        record.stop()
                        record.release()
                        return
                    }

                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    codec.start()
                    pcmLen = 0
                    sendLen = 0
                }
            }
        }
        codec.stop()
        codec.release()
        record.stop()
        record.release()
    }


    /**
     * 録音した音声をLPCMのまま送信する
     */
    private fun processLPCM(){

        val minBufferSize =
            AudioRecord.getMinBufferSize(SAMPLING_RATE_LPCM, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT)
        record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLING_RATE_LPCM,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            minBufferSize)

        record.startRecording()

        while(isRecording){
            // Each read fills a fresh buffer twice minBufferSize in size, and the whole buffer is
            // sent regardless of how many bytes read returned.
            val byte = ByteArray(minBufferSize*2)
            record.read(byte, 0, byte.size)
            // 送信データを生成
            val byteString = i_2(byte.copyOf())
            sendMessage(byteString)
        }
        record.stop()
        record.release()
    }

    private fun sendMessage(byteString: i_2) {
        talkbackWebSocket.sendMessage(byteString)
    }

    override suspend fun closeWebSocket() {
        // Clearing the flag first ends the capture loop on its next check.
        isRecording = false
        try {
            // If no capture loop has started, record is still uninitialised and the lateinit
            // access throws; the exception is caught so the socket still gets closed.
            record.stop()
        } catch (e: Exception){
            e.printStackTrace()
        }
        talkbackWebSocket.endWebSocket()
    }

    override suspend fun openWebSocket(deviceId: String, codec: String) {
        // The flag must be true before the socket starts, or the loop started from onReady would
        // exit at once.
        isRecording = true
        val url = if(codec == "aac") {
            System.getProperty("talkback.base.url", "wss://talkback.example/") + "api/talkback/ws?deviceid=${deviceId}&format=aac"
        }else{
            // The LPCM query parameters match SAMPLING_RATE_LPCM, 16-bit samples and one channel;
            // the base URL can be overridden by a system property.
            System.getProperty("talkback.base.url", "wss://talkback.example/") + "api/talkback/ws?deviceid=${deviceId}&format=lpcm&version=2&sample=8000&bit=16&ch=1"
        }
        val token = talkbackRepository.getAccessToken()
        // mCodec is set before startWebSocket because onReady reads it, and reading an unset
        // lateinit field would throw.
        mCodec = codec
        talkbackWebSocket.startWebSocket(url, token)
    }

    /** TalkbackManagerUseCaseのリスナー */
    private var listener: TalkbackManagerListener? = null

    override fun setup(listener: TalkbackManagerListener){
        this.listener = listener
    }

    override fun teardown(){
        listener = null
    }
}
