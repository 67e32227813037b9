package com.baidu.speechsynthesizer.publicutility;

/**
 * Stand-in for the Baidu speech synthesis SDK's error report. The stand-in synthesizer never fails, so it
 * carries nothing.
 */
public class SpeechError {
}
