package com.otaliastudios.opengl.program

import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo

/**
 * Represents the location of an attribute or a uniform variable in an OpenGL program.
 *
 * There's the private constructor, that takes the handle type, and then there are
 * two companion methods for creating an attribute handle and a uniform handle.
 *
 * The location is looked up when the handle is created and checked right away.
 *
 * @param programId the OpenGL program id
 * @param type the type of handle (uniform or attribute)
 * @param name the variable name
 */
class GlHandle private constructor(programId: Int, type: Type, private val name: String) {

    /**
     * Location from the GL lookup in init, fixed for this handle's lifetime. OpenGL reports -1
     * when the name is not an active variable of the program.
     */
    val handle: Int

    /**
     * Selects which GL lookup init uses, since attributes and uniforms are located by separate
     * calls.
     */
    enum class Type { ATTRIB, UNIFORM }

    companion object {
        /**
         * Creates a new attribute handle with the given [programId] and [name].
         *
         * @param programId the OpenGL program ID
         * @param name the attrib name
         * @return a new attrib handle
         */
        fun createAttrib(programId: Int, name: String): GlHandle {
            return GlHandle(programId, Type.ATTRIB, name)
        }

        /**
         * Creates a new uniform handle with the given [programId] and [name].
         *
         * @param programId the OpenGL program ID
         * @param name the uniform name
         * @return a new uniform handle
         */
        fun createUniform(programId: Int, name: String): GlHandle {
            return GlHandle(programId, Type.UNIFORM, name)
        }
    }

    init {
        // The lookup needs a linked program and a GL context current on the calling thread.
        handle = when (type) {
            Type.ATTRIB -> GLES20.glGetAttribLocation(programId, name)
            Type.UNIFORM -> GLES20.glGetUniformLocation(programId, name)
        }
        Egloo.checkGlProgramLocation(handle, name)
    }
}
